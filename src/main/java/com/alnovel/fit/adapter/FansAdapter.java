/*
 * Binds followers to the shared row layout by mapping userName and attentionState into
 * UserRowAdapter and passing it the two button listeners.
 */
package com.alnovel.fit.adapter;

import android.content.Context;
import android.view.View;

import com.alnovel.fit.data.remote.retrofit.result.FansResult.FansData.FollowerListBean;

/**
 * The users who follow me.
 */
public class FansAdapter extends UserRowAdapter<FollowerListBean> {
    public FansAdapter(Context context) {
        super(context);
    }

    /**
     * Goes to rows whose attentionState is "3", where the button reads attention.
     */
    public void setAttentionClickListener(View.OnClickListener listener) {
        mFollowClickListener = listener;
    }

    /**
     * Goes to every other state, null included, because UserRowAdapter only tests for "3".
     */
    public void setCancelAttentionClickListener(View.OnClickListener listener) {
        mCancelClickListener = listener;
    }

    @Override
    String getName(FollowerListBean item) {
        return item.getUserName();
    }

    @Override
    String getState(FollowerListBean item) {
        return item.getAttentionState();
    }
}
