package com.aaron.android.framework.base.widget.recycleview;

import android.view.View;

/** Stand-in for the maker's own framework, which no registry serves: a row tap. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    boolean onItemLongClick(View view, int position);
}
