/*
 * Shows the run result layout, binding views with ButterKnife after setContentView and releasing
 * them in onDestroy; any click routed to onViewClicked closes the screen.
 */
package com.alnovel.fit.module.runpush;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aaron.imageloader.code.HImageView;
import com.alnovel.fit.R;
import com.alnovel.fit.widgets.base.LikingStateView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The result of a finished run.
 */
public class RunFinishActivity extends AppCompatActivity {
    /**
     * Fields stay package-private because ButterKnife's generated binders set them directly.
     */
    LikingStateView mStateView;
    LinearLayout mViewContent;
    HImageView ivHeader;
    TextView tvUserName;
    TextView tvHeaderTitle;
    TextView tvHeaderContent;
    TextView tvLeftTitle;
    TextView tvLeftContent;
    TextView tvRightTitle;
    TextView tvRightContent;
    TextView tvPartnerCount;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_finish);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the bindings are released while the activity still holds
        // its views.
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * The clicked view is ignored, so every view wired here closes the screen the same way.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
