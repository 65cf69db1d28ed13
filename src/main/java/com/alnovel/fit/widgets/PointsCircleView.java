/*
 * A plain View that only passes context and attributes to View, so layouts can inflate it; it adds
 * no drawing of its own.
 */
package com.alnovel.fit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chart of the body test page; it draws nothing until the page has data.
 */
public class PointsCircleView extends View {
    public PointsCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
