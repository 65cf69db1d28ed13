/*
 * Shows the chart screen from activity_body_analyze_chart. It calls ButterKnife.bind after
 * setContentView and unbinds in onDestroy.
 */
package com.alnovel.fit.module.body.analyze;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import com.alnovel.fit.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The history chart of one body test item.
 */
public class BodyAnalyzeChartActivity extends AppCompatActivity {
    RecyclerView mTitleRecyclerView;
    ScrollView mShareView;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_analyze_chart);
        // Must follow setContentView, since ButterKnife looks the views up in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the bindings are released while the activity is still
        // whole.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
