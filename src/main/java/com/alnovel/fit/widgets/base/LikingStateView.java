/*
 * Subclasses the framework StateView with only the inflation constructor, which passes context and
 * attributes straight through, so XML layouts can declare it.
 */
package com.alnovel.fit.widgets.base;

import android.content.Context;
import android.util.AttributeSet;

import com.aaron.android.framework.base.widget.refresh.StateView;

/**
 * The app's StateView, declared in layouts around its content.
 */
public class LikingStateView extends StateView {
    public LikingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
