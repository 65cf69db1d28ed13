/*
 * Wires a body-test activity to its layout: the constructor finds each required view under a root
 * view, casts it to the declared type and stores it in a field of the activity. Seven of those
 * views also get a click listener that forwards to the activity's one onClick(View) method. Those
 * seven views are kept in private fields here, so that unbind can detach their listeners after it
 * has cleared the activity's own fields. Construct once per root view, then call unbind once; a
 * second unbind throws. Lookups run in the order written and stop with an exception at the first
 * view that is missing or mistyped.
 */
package com.alnovel.fit.module.bodytest;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aaron.imageloader.code.HImageView;
import com.alnovel.fit.widgets.CustomRadarView;
import com.alnovel.fit.widgets.PointsCircleView;
import com.commafit.R;

public class BodyTestDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and a later unbind uses that
   * null to detect that it has already run.
   */
  private BodyTestDataActivity target;

  /**
   * This and the six fields below hold the clickable views for unbind. The activity's own fields
   * for these views are nulled first, so unbind cannot reach the views through them.
   */
  private View viewBodyGradeHistory;

  private View viewBodyTestHistory;

  private View viewBodyRadarHelp;

  private View viewBodyElementHistory;

  private View viewAdviceHistory;

  private View viewFatAnalyzeHistory;

  private View viewFatAnalyzeHelp;

  /**
   * target is final because each anonymous listener below captures it, so every listener keeps a
   * reference to the activity until unbind detaches it.
   */
  public BodyTestDataActivity_ViewBinding(final BodyTestDataActivity target, View source) {
    this.target = target;

    // One holder, reused for each clickable view through its lookup, its cast and the setup of its
    // listener.
    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view is not an
    // HImageView. This id comes from the imported com.commafit R class. Most later ids are written
    // as com.alnovel.fit.R, so the two R classes must both contain the ids used from them.
    target.mTopBackgroundHImageView = Utils.findRequiredViewAsType(source, R.id.head_image_background, "field 'mTopBackgroundHImageView'", HImageView.class);
    target.mHeadHImageView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_head_image, "field 'mHeadHImageView'", HImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.person_user_name_TextView, "field 'mUserNameTextView'", TextView.class);
    target.mUserGenderImageView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.person_user_gender_ImageView, "field 'mUserGenderImageView'", ImageView.class);
    target.mUserAgeTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.person_user_age_TextView, "field 'mUserAgeTextView'", TextView.class);
    target.mUserWeightTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.user_weight_TextView, "field 'mUserWeightTextView'", TextView.class);
    target.mUserWeightUnit = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.user_weight_unit, "field 'mUserWeightUnit'", TextView.class);
    target.mBodyGradeTitle = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_grade_title, "field 'mBodyGradeTitle'", TextView.class);
    target.mBodyTestTimeTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_test_time_TextView, "field 'mBodyTestTimeTextView'", TextView.class);
    // PointsCircleView and CustomRadarView come from the app's widgets package; the cast only
    // checks that the found view is an instance of that class.
    target.mPointsCircleView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_grade_MyCircleView, "field 'mPointsCircleView'", PointsCircleView.class);
    // Clickable views are first found as plain Views and then cast, because the same object is
    // also saved for its listener. The description names both the field and onClick, so an error
    // message points at either binding.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.body_grade_history_TextView, "field 'mBodyGradeHistoryTextView' and method 'onClick'");
    target.mBodyGradeHistoryTextView = Utils.castView(view, com.alnovel.fit.R.id.body_grade_history_TextView, "field 'mBodyGradeHistoryTextView'", TextView.class);
    // Saved so unbind can remove this listener.
    viewBodyGradeHistory = view;
    // ButterKnife's debouncing listener drops a tap that arrives while another debounced click is
    // still being handled, so a quick double tap reaches onClick once. onClick is handed the
    // tapped view as v, which is how one method serves all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBodyIngredientRadarChart = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_ingredient_RadarChart, "field 'mBodyIngredientRadarChart'", CustomRadarView.class);
    target.mBodyRadarAnalyzeResultTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_radar_analyze_result_TextView, "field 'mBodyRadarAnalyzeResultTextView'", TextView.class);
    // Same pattern: find, cast, save and attach a listener that forwards to the shared onClick.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.body_element_history_TextView, "field 'mBodyElementHistoryTextView' and method 'onClick'");
    target.mBodyElementHistoryTextView = Utils.castView(view, com.alnovel.fit.R.id.body_element_history_TextView, "field 'mBodyElementHistoryTextView'", TextView.class);
    viewBodyElementHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the history links, the help control is an ImageView, but its clicks reach the same
    // onClick.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.body_radar_help_ImageView, "field 'mBodyRadarHelpImageView' and method 'onClick'");
    target.mBodyRadarHelpImageView = Utils.castView(view, com.alnovel.fit.R.id.body_radar_help_ImageView, "field 'mBodyRadarHelpImageView'", ImageView.class);
    viewBodyRadarHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBodyRadarTitle = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_radar_title, "field 'mBodyRadarTitle'", TextView.class);
    // Container for the fat analysis section. It has no listener; only the history text and help
    // icon inside the section respond to taps.
    target.mBodyFatAnalyzeLayout = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_fat_analyze_layout, "field 'mBodyFatAnalyzeLayout'", LinearLayout.class);
    target.mFatAnalyzeResultTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.fat_analyze_result_TextView, "field 'mFatAnalyzeResultTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.fat_analyze_history_TextView, "field 'mFatAnalyzeHistoryTextView' and method 'onClick'");
    target.mFatAnalyzeHistoryTextView = Utils.castView(view, com.alnovel.fit.R.id.fat_analyze_history_TextView, "field 'mFatAnalyzeHistoryTextView'", TextView.class);
    viewFatAnalyzeHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFatAnalyzeTitle = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.fat_analyze_title_TextView, "field 'mFatAnalyzeTitle'", TextView.class);
    // Second help icon. Its saved view field is viewFatAnalyzeHelp, which unbind clears together
    // with its listener.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.fat_analyze_help_ImageView, "field 'mFatAnalyzeHelpImageView' and method 'onClick'");
    target.mFatAnalyzeHelpImageView = Utils.castView(view, com.alnovel.fit.R.id.fat_analyze_help_ImageView, "field 'mFatAnalyzeHelpImageView'", ImageView.class);
    viewFatAnalyzeHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The muscle and fat layouts are plain RelativeLayouts and get no listeners.
    target.mMuscleLayout = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.layout_muscle_view, "field 'mMuscleLayout'", RelativeLayout.class);
    target.mFatLayout = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.layout_fat_view, "field 'mFatLayout'", RelativeLayout.class);
    target.mFooterTitleTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.muscle_fat_suggest_title_TextView, "field 'mFooterTitleTextView'", TextView.class);
    target.mEveryDayKcalTitleTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.every_day_kcal_title_TextView, "field 'mEveryDayKcalTitleTextView'", TextView.class);
    target.mEveryDayCalTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.every_day_cal_TextView, "field 'mEveryDayCalTextView'", TextView.class);
    target.mEveryDayCalUnitTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.every_day_cal_unit_TextView, "field 'mEveryDayCalUnitTextView'", TextView.class);
    target.mMuscleControlTitleTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.muscle_control_title_TextView, "field 'mMuscleControlTitleTextView'", TextView.class);
    target.mMuscleControlTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.muscle_control_TextView, "field 'mMuscleControlTextView'", TextView.class);
    target.mMuscleControlUnitTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.muscle_control_unit_TextView, "field 'mMuscleControlUnitTextView'", TextView.class);
    // Bound to the muscle_fat_history id. The saved view for this listener is viewAdviceHistory,
    // named after the field rather than the id.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.muscle_fat_history_TextView, "field 'mAdviceHistoryTextView' and method 'onClick'");
    target.mAdviceHistoryTextView = Utils.castView(view, com.alnovel.fit.R.id.muscle_fat_history_TextView, "field 'mAdviceHistoryTextView'", TextView.class);
    viewAdviceHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Seventh and last clickable view. Its listener is detached last in unbind.
    view = Utils.findRequiredView(source, com.alnovel.fit.R.id.body_test_history_TextView, "field 'mBodyTestHistoryTextView' and method 'onClick'");
    target.mBodyTestHistoryTextView = Utils.castView(view, com.alnovel.fit.R.id.body_test_history_TextView, "field 'mBodyTestHistoryTextView'", TextView.class);
    viewBodyTestHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views for the no-data state. Like every lookup here they are required, so the layout must
    // include this group alongside the data views.
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_test_no_data_view, "field 'mNoDataLayout'", LinearLayout.class);
    target.mNoDataAppBackImageView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.no_data_bar_back, "field 'mNoDataAppBackImageView'", ImageView.class);
    target.mNoDataImageView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.imageview_no_data, "field 'mNoDataImageView'", ImageView.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.textview_refresh, "field 'mNoDataTextView'", TextView.class);
    target.mNoDataPromptTextView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.textview_no_data, "field 'mNoDataPromptTextView'", TextView.class);
    target.mHeadCardView = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_test_CardView, "field 'mHeadCardView'", CardView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.body_test_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The toolbar id comes from the com.commafit R class, unlike the toolbar title and right-hand
    // icon that follow.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTooBarTitle = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.toolbar_title, "field 'mTooBarTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mLayoutBodyData = Utils.findRequiredViewAsType(source, com.alnovel.fit.R.id.layout_body_data, "field 'mLayoutBodyData'", LinearLayout.class);
    // This lookup and the five after it also use ids from the com.commafit R class.
    target.mShareContainer = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'mShareContainer'", ScrollView.class);
    target.mShareContent = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'mShareContent'", FrameLayout.class);
    target.mHivImageBg = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'mHivImageBg'", HImageView.class);
    target.mHivHeader = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'mHivHeader'", HImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mTvUserName'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled before the views are released. If the field is
    // already null, unbind throws instead of touching the views a second time.
    BodyTestDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage-collected even while the activity stays alive.
    // Activity code that reads these fields after unbind gets null.
    target.mTopBackgroundHImageView = null;
    target.mHeadHImageView = null;
    target.mUserNameTextView = null;
    target.mUserGenderImageView = null;
    target.mUserAgeTextView = null;
    target.mUserWeightTextView = null;
    target.mUserWeightUnit = null;
    target.mBodyGradeTitle = null;
    target.mBodyTestTimeTextView = null;
    target.mPointsCircleView = null;
    target.mBodyGradeHistoryTextView = null;
    target.mBodyIngredientRadarChart = null;
    target.mBodyRadarAnalyzeResultTextView = null;
    target.mBodyElementHistoryTextView = null;
    target.mBodyRadarHelpImageView = null;
    target.mBodyRadarTitle = null;
    target.mBodyFatAnalyzeLayout = null;
    target.mFatAnalyzeResultTextView = null;
    target.mFatAnalyzeHistoryTextView = null;
    target.mFatAnalyzeTitle = null;
    target.mFatAnalyzeHelpImageView = null;
    target.mMuscleLayout = null;
    target.mFatLayout = null;
    target.mFooterTitleTextView = null;
    target.mEveryDayKcalTitleTextView = null;
    target.mEveryDayCalTextView = null;
    target.mEveryDayCalUnitTextView = null;
    target.mMuscleControlTitleTextView = null;
    target.mMuscleControlTextView = null;
    target.mMuscleControlUnitTextView = null;
    target.mAdviceHistoryTextView = null;
    target.mBodyTestHistoryTextView = null;
    target.mNoDataLayout = null;
    target.mNoDataAppBackImageView = null;
    target.mNoDataImageView = null;
    target.mNoDataTextView = null;
    target.mNoDataPromptTextView = null;
    target.mHeadCardView = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mTooBarTitle = null;
    target.mIvRight = null;
    target.mLayoutBodyData = null;
    target.mShareContainer = null;
    target.mShareContent = null;
    target.mHivImageBg = null;
    target.mHivHeader = null;
    target.mTvUserName = null;
    target.mTvItem = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // above. Removing a listener drops its captured reference to the activity. These calls rely on
    // the constructor having finished, which is what sets all seven saved views.
    viewBodyGradeHistory.setOnClickListener(null);
    viewBodyGradeHistory = null;
    viewBodyElementHistory.setOnClickListener(null);
    viewBodyElementHistory = null;
    viewBodyRadarHelp.setOnClickListener(null);
    viewBodyRadarHelp = null;
    viewFatAnalyzeHistory.setOnClickListener(null);
    viewFatAnalyzeHistory = null;
    viewFatAnalyzeHelp.setOnClickListener(null);
    viewFatAnalyzeHelp = null;
    viewAdviceHistory.setOnClickListener(null);
    viewAdviceHistory = null;
    viewBodyTestHistory.setOnClickListener(null);
    viewBodyTestHistory = null;
  }
}
