/*
 * Shows a body test result screen and routes its taps. onClick sends every history link to the
 * same BodyAnalyzeChartActivity. Each help icon opens a one-message dialog, which showHelpDialog
 * builds from a title and a text resource. The views come from activity_body_test_data, with
 * ButterKnife.bind called after setContentView and unbind called in onDestroy.
 */
package com.alnovel.fit.module.bodytest;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aaron.android.framework.base.widget.dialog.CustomDialog;
import com.aaron.imageloader.code.HImageView;
import com.alnovel.fit.R;
import com.alnovel.fit.module.body.analyze.BodyAnalyzeChartActivity;
import com.alnovel.fit.widgets.CustomRadarView;
import com.alnovel.fit.widgets.PointsCircleView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The result of a body test: each part opens its history, each help explains its part.
 */
public class BodyTestDataActivity extends AppCompatActivity {
    /**
     * The view fields are package-private because ButterKnife's generated binders assign them
     * directly, which rules out private fields.
     */
    HImageView mTopBackgroundHImageView;
    HImageView mHeadHImageView;
    TextView mUserNameTextView;
    ImageView mUserGenderImageView;
    TextView mUserAgeTextView;
    TextView mUserWeightTextView;
    TextView mUserWeightUnit;
    TextView mBodyGradeTitle;
    TextView mBodyTestTimeTextView;
    PointsCircleView mPointsCircleView;
    TextView mBodyGradeHistoryTextView;
    CustomRadarView mBodyIngredientRadarChart;
    TextView mBodyRadarAnalyzeResultTextView;
    TextView mBodyElementHistoryTextView;
    ImageView mBodyRadarHelpImageView;
    TextView mBodyRadarTitle;
    LinearLayout mBodyFatAnalyzeLayout;
    TextView mFatAnalyzeResultTextView;
    TextView mFatAnalyzeHistoryTextView;
    TextView mFatAnalyzeTitle;
    ImageView mFatAnalyzeHelpImageView;
    RelativeLayout mMuscleLayout;
    RelativeLayout mFatLayout;
    TextView mFooterTitleTextView;
    TextView mEveryDayKcalTitleTextView;
    TextView mEveryDayCalTextView;
    TextView mEveryDayCalUnitTextView;
    TextView mMuscleControlTitleTextView;
    TextView mMuscleControlTextView;
    TextView mMuscleControlUnitTextView;
    TextView mAdviceHistoryTextView;
    TextView mBodyTestHistoryTextView;
    LinearLayout mNoDataLayout;
    ImageView mNoDataAppBackImageView;
    ImageView mNoDataImageView;
    TextView mNoDataTextView;
    TextView mNoDataPromptTextView;
    CardView mHeadCardView;
    AppBarLayout mAppBarLayout;
    Toolbar mToolbar;
    TextView mTooBarTitle;
    ImageView mIvRight;
    LinearLayout mLayoutBodyData;
    ScrollView mShareContainer;
    FrameLayout mShareContent;
    HImageView mHivImageBg;
    HImageView mHivHeader;
    TextView mTvUserName;
    TextView mTvItem;
    /**
     * Set in onCreate and read in onDestroy, so onCreate must have completed before the activity
     * is destroyed.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_test_data);
        // Must run after setContentView so the layout exists. The Unbinder is kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, releasing the bindings while the activity is still intact.
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Public with a single View parameter, so it can serve as a click handler named in the layout
     * or as a listener. Ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The five history ids fall through to one start, and the intent carries no extras.
            case R.id.body_grade_history_TextView:
            case R.id.body_element_history_TextView:
            case R.id.fat_analyze_history_TextView:
            case R.id.muscle_fat_history_TextView:
            case R.id.body_test_history_TextView:
                startActivity(new Intent(this, BodyAnalyzeChartActivity.class));
                break;
            // Each help pairs a title with its text, and both are passed to showHelpDialog as
            // string resource ids.
            case R.id.body_radar_help_ImageView:
                showHelpDialog(R.string.body_radar_title, R.string.body_radar_help);
                break;
            case R.id.fat_analyze_help_ImageView:
                showHelpDialog(R.string.fat_analyze_title, R.string.fat_analyze_help);
                break;
        }
    }

    /**
     * Inflates a fresh content view on every call, so each tap builds a new dialog and nothing is
     * reused.
     */
    private void showHelpDialog(int titleId, int contentId) {
        // With a null root and attachToRoot false, inflate returns the layout itself, and the
        // root's layout_ attributes are dropped until the dialog gives it a parent.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_one_content, null, false);
        ((TextView) contentView.findViewById(R.id.one_dialog_title)).setText(titleId);
        ((TextView) contentView.findViewById(R.id.one_dialog_content)).setText(contentId);
        // Confirm is given no listener of its own here.
        new CustomDialog.Builder(this).setContentView(contentView).setPositiveButton(R.string.confirm, null).create().show();
    }
}
