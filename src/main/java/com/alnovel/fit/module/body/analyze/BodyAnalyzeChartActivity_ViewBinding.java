/*
 * Binds a chart activity's title list and share scroll view from a root view into its fields, and
 * clears them on unbind, which may run only once.
 */
package com.alnovel.fit.module.body.analyze;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.fit.R;

public class BodyAnalyzeChartActivity_ViewBinding implements Unbinder {
    private BodyAnalyzeChartActivity target;

    public BodyAnalyzeChartActivity_ViewBinding(BodyAnalyzeChartActivity target, View source) {
        this.target = target;

        target.mTitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.analyze_title_RecyclerView, "field 'mTitleRecyclerView'", RecyclerView.class);
        // This id comes from the com.commafit R class, unlike the list id above; a missing or
        // non-ScrollView view throws IllegalStateException.
        target.mShareView = Utils.findRequiredViewAsType(source, com.commafit.R.id.share_container, "field 'mShareView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        BodyAnalyzeChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleRecyclerView = null;
        target.mShareView = null;
    }
}
