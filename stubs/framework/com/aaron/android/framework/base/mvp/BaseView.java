package com.aaron.android.framework.base.mvp;

/** Stand-in for the maker's own framework, which no registry serves: a view that a presenter answers. */
public interface BaseView {
    void handleNetworkFailure();
}
