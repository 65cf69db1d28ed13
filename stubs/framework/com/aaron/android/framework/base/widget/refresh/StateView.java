package com.aaron.android.framework.base.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the maker's own framework, which no registry serves:
 * the first child is the content; the no-data and failed views are laid over it and let touches
 * through, so a pull-down still reaches the content.
 */
public class StateView extends FrameLayout {
    public enum State { SUCCESS, NODATA, FAILED }

    private View mNodataView;
    private TextView mFailedView;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNodataView(View view) {
        removeView(mNodataView);
        mNodataView = view;
        addView(view);
        setState(State.NODATA);
    }

    public void setState(State state) {
        if (state == State.FAILED && mFailedView == null) {
            mFailedView = new TextView(getContext());
            mFailedView.setText("Network failed, pull down to retry");
            mFailedView.setGravity(Gravity.CENTER);
            mFailedView.setBackgroundColor(Color.WHITE);
            addView(mFailedView);
        }
        if (mNodataView != null) {
            mNodataView.setVisibility(state == State.NODATA ? VISIBLE : GONE);
        }
        if (mFailedView != null) {
            mFailedView.setVisibility(state == State.FAILED ? VISIBLE : GONE);
        }
    }
}
