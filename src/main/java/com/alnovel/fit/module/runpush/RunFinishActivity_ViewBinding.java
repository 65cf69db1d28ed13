/*
 * Binds the run-finish screen's state view, content area, user header and left and right result
 * panels to the activity's fields, and wires the finish button to onViewClicked. The finish button
 * has no field on the activity, so this binder keeps the only reference to it, which unbind needs
 * to remove the listener. unbind clears the bound fields and may be called only once.
 */
package com.alnovel.fit.module.runpush;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aaron.imageloader.code.HImageView;
import com.alnovel.fit.R;
import com.alnovel.fit.widgets.base.LikingStateView;

public class RunFinishActivity_ViewBinding implements Unbinder {
  private RunFinishActivity target;

  /**
   * The only holder of the finish button view, used solely to detach its listener.
   */
  private View finishButton;

  public RunFinishActivity_ViewBinding(final RunFinishActivity target, View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source, R.id.view_state, "field 'mStateView'", LikingStateView.class);
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", HImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.commafit.R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderContent = Utils.findRequiredViewAsType(source, R.id.tv_header_content, "field 'tvHeaderContent'", TextView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvLeftContent = Utils.findRequiredViewAsType(source, com.commafit.R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.tvRightContent = Utils.findRequiredViewAsType(source, com.commafit.R.id.tv_right_content, "field 'tvRightContent'", TextView.class);
    target.tvPartnerCount = Utils.findRequiredViewAsType(source, com.commafit.R.id.tv_partner_count, "field 'tvPartnerCount'", TextView.class);
    // The description names just the method because the view is not stored on the target; a
    // missing bt_finish id throws here.
    View bt_finish = Utils.findRequiredView(source, R.id.bt_finish, "method 'onViewClicked'");
    finishButton = bt_finish;
    // Rapid repeat taps are dropped by the debouncing listener before they reach onViewClicked.
    bt_finish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RunFinishActivity target = this.target;
    // Fails on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mViewContent = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvHeaderTitle = null;
    target.tvHeaderContent = null;
    target.tvLeftTitle = null;
    target.tvLeftContent = null;
    target.tvRightTitle = null;
    target.tvRightContent = null;
    target.tvPartnerCount = null;

    // The finish button is not among the target's fields, so its listener is removed here,
    // separately from the field clearing above.
    finishButton.setOnClickListener(null);
    finishButton = null;
  }
}
