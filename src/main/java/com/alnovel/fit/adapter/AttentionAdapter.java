/*
 * Binds followed users to the shared row layout by giving UserRowAdapter each bean's name and
 * state, and by handing over the two button listeners it chooses between per row.
 */
package com.alnovel.fit.adapter;

import android.content.Context;
import android.view.View;

import com.alnovel.fit.data.remote.retrofit.result.AttentionResult.AttentionData.ConcernederListBean;

/**
 * The users I follow.
 */
public class AttentionAdapter extends UserRowAdapter<ConcernederListBean> {
    public AttentionAdapter(Context context) {
        super(context);
    }

    /**
     * Goes to every row whose state is not "3", null included, where the button reads
     * cancel_attention.
     */
    public void setCancelClickListener(View.OnClickListener listener) {
        mCancelClickListener = listener;
    }

    public void setFollowClickListener(View.OnClickListener listener) {
        mFollowClickListener = listener;
    }

    @Override
    String getName(ConcernederListBean item) {
        return item.getName();
    }

    @Override
    String getState(ConcernederListBean item) {
        return item.getState();
    }
}
