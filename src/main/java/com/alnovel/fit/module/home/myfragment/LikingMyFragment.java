/*
 * Shows my page and opens the follow screens from it. The count views and label views map in pairs
 * to the two tabs of AttentionActivity. startAttentionActivity passes the chosen tab as the
 * KEY_TAB extra. Views are bound with ButterKnife for the life of the fragment's view.
 */
package com.alnovel.fit.module.home.myfragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aaron.imageloader.code.HImageView;
import com.alnovel.fit.R;
import com.alnovel.fit.module.attention.AttentionActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * My page: the head, and the ways to the users I follow and to my fans.
 */
public class LikingMyFragment extends Fragment {
    HImageView mHImageViewBackground;
    HImageView mHeadHImageView;
    TextView mPersonNameTextView;
    TextView mIsVip;
    View mHeadInfoLayout;
    TextView mLoginBtn;
    TextView mEndTime;
    TextView mNoLoginTextView;
    LinearLayout mLayoutAttentionAndFans;
    TextView mAttentionNumberTextView;
    TextView mAttentionTextView;
    TextView mFansNumberTextView;
    TextView mFansTextView;
    TextView mHasReadFansTextView;
    AppBarLayout mAppBarLayout;
    TextView mTooBarTitle;
    ImageView mRightImageView;
    ImageView mRightRightImageView;
    Toolbar mToolbar;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binds against the inflated view, because the fragment's views are not yet attached to
        // the activity.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Released with the view, since onCreateView binds afresh each time a view is built.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Ids without a case are ignored, so a view wired here without one does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // A number and its label open the same tab. For example, attention_TextView opens
            // AttentionActivity on TAB_ATTENTION, index 0.
            case R.id.attention_number_TextView:
            case R.id.attention_TextView:
                startAttentionActivity(AttentionActivity.TAB_ATTENTION);
                break;
            // Opens TAB_FANS, index 1, the second tab that AttentionActivity adds.
            case R.id.fans_number_TextView:
            case R.id.fans_TextView:
                startAttentionActivity(AttentionActivity.TAB_FANS);
                break;
        }
    }

    private void startAttentionActivity(int tab) {
        // getActivity is null once the fragment is detached, so this must run while the fragment
        // is attached.
        Intent intent = new Intent(getActivity(), AttentionActivity.class);
        intent.putExtra(AttentionActivity.KEY_TAB, tab);
        startActivity(intent);
    }
}
