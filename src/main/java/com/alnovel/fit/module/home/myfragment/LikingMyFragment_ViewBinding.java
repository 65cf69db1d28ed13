/*
 * Binds the profile fragment's header, login, membership, follow and fan counters, and toolbar
 * views to its fields. Clicks from ten of these views are routed to the single method
 * target.onClick(View). Each clickable view is also kept in a field of this binder, because unbind
 * must later remove its listener; views that are only displayed are assigned to the target and not
 * kept here. Lookups use ids from two R classes, com.commafit.R and com.alnovel.fit.R. The layout
 * must exist before construction, and unbind may run only once, after which the target's bound
 * fields are null.
 */
package com.alnovel.fit.module.home.myfragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aaron.imageloader.code.HImageView;
import com.commafit.R;

public class LikingMyFragment_ViewBinding implements Unbinder {
  private LikingMyFragment target;

  /**
   * References to the ten views that received click listeners, kept only so that unbind can detach
   * them.
   */
  private View headImageView;
  private View headInfoLayoutView;
  private View loginTextView;
  private View endTimeView;
  private View attentionNumberView;
  private View attentionTextView;
  private View fansNumberView;
  private View fansTextView;
  private View rightImageView;
  private View rightRightImageView;

  public LikingMyFragment_ViewBinding(final LikingMyFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; it holds the uncast view before the typed
    // reference is stored.
    View view;
    target.mHImageViewBackground = Utils.findRequiredViewAsType(source, R.id.head_image_background, "field 'mHImageViewBackground'", HImageView.class);
    // Looking the view up with findRequiredView and then calling castView lets the uncast view
    // carry the listener while the typed reference goes to the field; a wrong view type fails in
    // castView, with the field named in the message.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'mHeadHImageView' and method 'onClick'");
    target.mHeadHImageView = Utils.castView(view, R.id.head_image, "field 'mHeadHImageView'", HImageView.class);
    headImageView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap triggers only one action; target is final so the anonymous class
    // can capture it.
    headImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mPersonNameTextView = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mPersonNameTextView'", TextView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.is_vip, "field 'mIsVip'", TextView.class);
    // The head info layout is stored as a plain View, so this lookup needs no castView step.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.layout_head_info, "field 'mHeadInfoLayout' and method 'onClick'");
    target.mHeadInfoLayout = view;
    headInfoLayoutView = view;
    headInfoLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.login_text, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, com.alnovel.fit.R.id.login_text, "field 'mLoginBtn'", TextView.class);
    loginTextView = view;
    loginTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.end_time, "field 'mEndTime' and method 'onClick'");
    target.mEndTime = Utils.castView(view, com.alnovel.fit.R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    endTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The no-login text and the attention and fans row are display-only, so each is looked up with
    // its type in one step and gets no listener.
    target.mNoLoginTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.no_login_text, "field 'mNoLoginTextView'", TextView.class);
    target.mLayoutAttentionAndFans = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.layout_attention_and_fans, "field 'mLayoutAttentionAndFans'", LinearLayout.class);
    // The follow and fan counts and their labels all call the same onClick, so the fragment has to
    // tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.attention_number_TextView, "field 'mAttentionNumberTextView' and method 'onClick'");
    target.mAttentionNumberTextView = Utils.castView(view, R.id.attention_number_TextView, "field 'mAttentionNumberTextView'", TextView.class);
    attentionNumberView = view;
    attentionNumberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.attention_TextView, "field 'mAttentionTextView' and method 'onClick'");
    target.mAttentionTextView = Utils.castView(view, com.alnovel.fit.R.id.attention_TextView, "field 'mAttentionTextView'", TextView.class);
    attentionTextView = view;
    attentionTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_number_TextView, "field 'mFansNumberTextView' and method 'onClick'");
    target.mFansNumberTextView = Utils.castView(view, R.id.fans_number_TextView, "field 'mFansNumberTextView'", TextView.class);
    fansNumberView = view;
    fansNumberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.fans_TextView, "field 'mFansTextView' and method 'onClick'");
    target.mFansTextView = Utils.castView(view, com.alnovel.fit.R.id.fans_TextView, "field 'mFansTextView'", TextView.class);
    fansTextView = view;
    fansTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These display-only views take no listener, so this binder keeps no reference to them.
    target.mHasReadFansTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.has_read_fans_TextView, "field 'mHasReadFansTextView'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.my_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTooBarTitle = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.my_toolbar_title, "field 'mTooBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.my_right_imageView, "field 'mRightImageView' and method 'onClick'");
    target.mRightImageView = Utils.castView(view, com.alnovel.fit.R.id.my_right_imageView, "field 'mRightImageView'", ImageView.class);
    rightImageView = view;
    rightImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.my_right_right_imageView, "field 'mRightRightImageView' and method 'onClick'");
    target.mRightRightImageView = Utils.castView(view, com.alnovel.fit.R.id.my_right_right_imageView, "field 'mRightRightImageView'", ImageView.class);
    rightRightImageView = view;
    rightRightImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The toolbar lookup comes last. If any earlier required view is missing, construction stops
    // with an exception before reaching this line, leaving the target partly bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.my_toolbar_app_bar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LikingMyFragment target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind call fail fast
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views of a destroyed layout be collected even while
    // the fragment object itself lives on.
    target.mHImageViewBackground = null;
    target.mHeadHImageView = null;
    target.mPersonNameTextView = null;
    target.mIsVip = null;
    target.mHeadInfoLayout = null;
    target.mLoginBtn = null;
    target.mEndTime = null;
    target.mNoLoginTextView = null;
    target.mLayoutAttentionAndFans = null;
    target.mAttentionNumberTextView = null;
    target.mAttentionTextView = null;
    target.mFansNumberTextView = null;
    target.mFansTextView = null;
    target.mHasReadFansTextView = null;
    target.mAppBarLayout = null;
    target.mTooBarTitle = null;
    target.mRightImageView = null;
    target.mRightRightImageView = null;
    target.mToolbar = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer refer back to the fragment.
    headImageView.setOnClickListener(null);
    headImageView = null;
    headInfoLayoutView.setOnClickListener(null);
    headInfoLayoutView = null;
    loginTextView.setOnClickListener(null);
    loginTextView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    attentionNumberView.setOnClickListener(null);
    attentionNumberView = null;
    attentionTextView.setOnClickListener(null);
    attentionTextView = null;
    fansNumberView.setOnClickListener(null);
    fansNumberView = null;
    fansTextView.setOnClickListener(null);
    fansTextView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    rightRightImageView.setOnClickListener(null);
    rightRightImageView = null;
  }
}
