package com.aaron.android.framework.base.widget.refresh;

/** Stand-in for the maker's own framework, which no registry serves: PULL_BOTH is pull down to reload and load more at the end. */
public enum PullMode {
    PULL_BOTH
}
