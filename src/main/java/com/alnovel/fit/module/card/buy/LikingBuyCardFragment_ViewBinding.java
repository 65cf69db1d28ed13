/*
 * Connects the buy card fragment's state view, swipe refresh container, list and toolbar to its
 * fields through ButterKnife's Unbinder contract, and clears them again in unbind.
 */
package com.alnovel.fit.module.card.buy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.fit.R;
import com.alnovel.fit.widgets.base.LikingStateView;

public class LikingBuyCardFragment_ViewBinding implements Unbinder {
  private LikingBuyCardFragment target;

  public LikingBuyCardFragment_ViewBinding(LikingBuyCardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the error
    // message names the quoted field.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.card_state_view, "field 'mStateView'", LikingStateView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container , "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.buy_card_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.commafit.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LikingBuyCardFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
  }
}
