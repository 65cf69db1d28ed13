/*
 * Wraps the toolbar views of an already inflated buy card layout. The constructor looks up the
 * title, distance and icon views, hides both right icons, sets up the toolbar and fills in the
 * titles. When the network checker reports no connection, it writes false into the shared static
 * LikingHomeActivity.networkAvailable flag, shows a connection-failure message in the middle title
 * and hides the distance text. The left title is set to the change-gym string in either case. The
 * public setters and getters let the owning screen change the texts later.
 */
package com.alnovel.fit.module.card.buy;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aaron.android.framework.utils.NetworkUtils;
import com.aaron.android.framework.utils.ToolbarUtils;
import com.aaron.common.utils.StringUtils;
import com.alnovel.fit.R;
import com.alnovel.fit.module.home.LikingHomeActivity;

/**
 * Title bar of the buy card page.
 */
public class BuyCardTitleBar {
    private Toolbar toolbar;
    private TextView leftTitleText; 
    private TextView middleTitleText;
    private TextView distanceText; 
    private ImageView rightImageView;  
    private ImageView rightRightImageView;  
    private RelativeLayout middleLayout;
    private Context context;
    /**
     * Layout that holds every view looked up in initViews; it must already be inflated when the
     * constructor runs.
     */
    private View rootView;

    public BuyCardTitleBar(Context ctx, View view) {
        this.context = ctx;
        this.rootView = view;
        // Runs the lookups, the ToolbarUtils setup and the first title refresh, so the object is
        // ready to use as soon as it is constructed.
        initViews();
    }

    private void initViews() {
        leftTitleText = rootView.findViewById(R.id.liking_left_title_text);
        middleTitleText = rootView.findViewById(R.id.liking_middle_title_text);
        distanceText = rootView.findViewById(R.id.liking_distance_text);
        rightImageView = rootView.findViewById(R.id.liking_right_imageView);
        rightRightImageView = rootView.findViewById(R.id.liking_right_right_imageView);
        middleLayout = rootView.findViewById(R.id.layout_home_middle);
        toolbar = rootView.findViewById(com.commafit.R.id.toolbar);

        // Both right icons start hidden on this screen, and nothing in this class shows them
        // again.
        rightImageView.setVisibility(View.GONE);
        rightRightImageView.setVisibility(View.GONE);

        ToolbarUtils.setup(context, toolbar);
        refreshTitle();
    }

    private void refreshTitle() {
        if (!NetworkUtils.checker.isAvailable()) {    // show network error info
            showNetworkError();
        }

        // Runs whether or not the network check failed, so the left title is always the change-gym
        // text after a refresh.
        setLeftTitleText(context.getString(R.string.title_change_gym));
    }

    private void showNetworkError() {
        LikingHomeActivity.networkAvailable = false;
        setMiddleTitleText(context.getString(R.string.title_network_contact_fail));
        // An empty string makes setDistanceText hide the distance view instead of showing blank
        // text.
        setDistanceText("");
    }

    public void setLeftTitleText(String text) {
        // The null checks let a setter do nothing when the layout has no view with that id.
        if (leftTitleText != null) {
            leftTitleText.setText(text);
        }
    }

    public void setMiddleTitleText(String text) {
        if (middleTitleText != null) {
            middleTitleText.setText(text);
        }
    }

    public void setDistanceText(String text) {
        if (distanceText != null) {
            // For example, "1.2km" makes the view visible with that text, while "" hides it and
            // leaves its previous text unchanged.
            if (!StringUtils.isEmpty(text)) {
                distanceText.setVisibility(View.VISIBLE);
                distanceText.setText(text);
            } else {
                distanceText.setVisibility(View.GONE);
            }
        }
    }

    public TextView getLeftTitleText() {
        return leftTitleText;
    }

    public RelativeLayout getMiddleLayout() {
        return middleLayout;
    }
}
