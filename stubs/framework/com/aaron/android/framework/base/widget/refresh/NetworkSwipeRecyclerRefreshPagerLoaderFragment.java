/*
 * Builds a StateView holding a SwipeRefreshLayout around a vertical RecyclerView and runs paged
 * loading: request stores the page, sets the loading flag and calls loadPage, and the subclass
 * answers with updateListView or handleNetworkFailure, which both clear that flag. createPresenter
 * must set mPresenter, and initViews must call setRecycleViewAdapter before any result arrives.
 * Pull-down stays off until setPullMode, and an empty or null page stops further page requests.
 */
package com.aaron.android.framework.base.widget.refresh;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aaron.android.framework.base.mvp.BasePresenter;
import com.aaron.android.framework.base.mvp.BaseView;
import com.aaron.android.framework.base.widget.recycleview.BaseRecycleViewAdapter;
import com.aaron.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/** Stand-in for the maker's own framework, which no registry serves:
 * a list loaded page by page. A StateView holds a SwipeRefreshLayout with a RecyclerView; page 1
 * loads at start and on pull-down, the next page when the end of the list shows and loading more
 * is on, until a page comes back empty.
 */
public abstract class NetworkSwipeRecyclerRefreshPagerLoaderFragment<P extends BasePresenter> extends Fragment
        implements BaseView {
    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    private StateView mStateView;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseRecycleViewAdapter mAdapter;
    private PullMode mPullMode;
    private int mPage;
    private boolean mLoading;
    private boolean mHasMore;

    protected abstract void createPresenter();

    protected abstract void loadPage(int page);

    protected abstract void initViews();

    protected boolean isLoadMoreEnabled() {
        return false;
    }

    protected boolean isEventTarget() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (mHasMore && !mLoading && (mPullMode == PullMode.PULL_BOTH || isLoadMoreEnabled())
                        && mAdapter.getItemCount() > 0 && !view.canScrollVertically(1)) {
                    request(mPage + 1);
                }
            }
        });
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(() -> request(1));
        mRefreshLayout.addView(mRecyclerView);
        mStateView = new StateView(context);
        mStateView.addView(mRefreshLayout);
        return mStateView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createPresenter();
        mPresenter.attachView(getActivity(), this);
        initViews();
        if (isEventTarget()) {
            EventBus.getDefault().register(this);
        }
        request(1);
    }

    @Override
    public void onDestroyView() {
        if (isEventTarget()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void request(int page) {
        mPage = page;
        mLoading = true;
        mRefreshLayout.setRefreshing(true);
        loadPage(page);
    }

    protected void setPullMode(PullMode pullMode) {
        mPullMode = pullMode;
        mRefreshLayout.setEnabled(true);
    }

    protected void setRecycleViewAdapter(BaseRecycleViewAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public StateView getStateView() {
        return mStateView;
    }

    @SuppressWarnings("unchecked")
    protected void updateListView(List list) {
        mLoading = false;
        mRefreshLayout.setRefreshing(false);
        mHasMore = !ListUtils.isEmpty(list);
        if (mPage == 1) {
            mAdapter.setDataList(mHasMore ? new ArrayList(list) : null);
            if (!mHasMore) {
                mStateView.setState(StateView.State.NODATA);
            }
        } else if (mHasMore) {
            mAdapter.getDataList().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleNetworkFailure() {
        mLoading = false;
        mRefreshLayout.setRefreshing(false);
        mStateView.setState(StateView.State.FAILED);
    }

    protected void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
