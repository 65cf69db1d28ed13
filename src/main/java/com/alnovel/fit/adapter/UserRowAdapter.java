/*
 * Base adapter for the follow lists. It inflates item_attention for every row, fills the name
 * through the subclass's getName, and picks one of two shared listeners from getState. Subclasses
 * only map their bean's fields, and they must set the listeners before rows bind, since a row
 * bound earlier keeps whatever listener was set then.
 */
package com.alnovel.fit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aaron.android.framework.base.widget.recycleview.BaseRecycleViewAdapter;
import com.alnovel.fit.R;

/**
 * One user a row: the name, tagged with the row's bean, and a button, tagged with the row view
 * whose tag is the position. A followed user ("1", or "2" for mutual) gets the cancel button, a
 * "3" the follow button.
 */
abstract class UserRowAdapter<T> extends BaseRecycleViewAdapter<T> {
    View.OnClickListener mCancelClickListener;
    View.OnClickListener mFollowClickListener;

    UserRowAdapter(Context context) {
        super(context, R.layout.item_attention);
    }

    abstract String getName(T item);

    abstract String getState(T item);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getDataList comes from BaseRecycleViewAdapter, so position must lie inside it.
        T item = getDataList().get(position);
        TextView nameView = holder.itemView.findViewById(R.id.user_name_TextView);
        TextView button = holder.itemView.findViewById(R.id.attention_btn_TextView);
        nameView.setText(getName(item));
        nameView.setTag(item);
        // Tags are rewritten on every bind, so a recycled row never keeps an earlier position or
        // bean.
        holder.itemView.setTag(position);
        button.setTag(holder.itemView);
        // Any state but "3", including null or an unknown value, counts as followed. For example,
        // "2" shows cancel_attention with mCancelClickListener.
        boolean followed = !"3".equals(getState(item));
        button.setText(followed ? R.string.cancel_attention : R.string.attention);
        button.setOnClickListener(followed ? mCancelClickListener : mFollowClickListener);
    }
}
