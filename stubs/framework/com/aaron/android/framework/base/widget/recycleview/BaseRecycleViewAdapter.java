package com.aaron.android.framework.base.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's own framework, which no registry serves: a list adapter over one row layout, with row taps. */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final int mItemLayoutId;
    private List<T> mDataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    protected BaseRecycleViewAdapter(Context context, int itemLayoutId) {
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false)) { };
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v ->
                mOnItemClickListener != null && mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition()));
        return holder;
    }
}
