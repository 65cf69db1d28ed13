package com.aaron.android.framework.base.mvp;

import android.content.Context;

/** Stand-in for the maker's own framework, which no registry serves: a presenter, handed its view. */
public abstract class BasePresenter<V extends BaseView> {
    protected Context mContext;
    protected V mView;

    public void attachView(Context context, V view) {
        mContext = context;
        mView = view;
    }
}
