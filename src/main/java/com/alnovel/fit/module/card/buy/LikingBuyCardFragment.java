/*
 * Inflates the buy-card page, binds it with ButterKnife, and lets BuyCardTitleBar set up the title
 * bar from the activity and the inflated view.
 */
package com.alnovel.fit.module.card.buy;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovel.fit.R;
import com.alnovel.fit.widgets.base.LikingStateView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The buy-card page, under its title bar.
 */
public class LikingBuyCardFragment extends Fragment {
    LikingStateView mStateView;
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    Toolbar mToolbar;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_card, container, false);
        // Binds against the inflated view, not the activity, because the fragment's views are not
        // yet in the activity's hierarchy.
        mUnbinder = ButterKnife.bind(this, view);
        // The BuyCardTitleBar instance is not stored, so the fragment keeps no reference to it.
        new BuyCardTitleBar(getActivity(), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding here matches the view's lifetime, which is shorter than the fragment's; the
        // fragment may build a new view later and bind again.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
