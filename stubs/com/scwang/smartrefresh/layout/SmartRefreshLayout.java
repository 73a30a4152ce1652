// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout), only the members this app calls:
// a vertical LinearLayout holding its content, which calls its refresh listener on autoRefresh().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    public interface OnRefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(RefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    // Starts a refresh on the main looper, as a pull would; ignored while one is running.
    public void autoRefresh() {
        if (state != RefreshState.None) {
            return;
        }
        state = RefreshState.Refreshing;
        new Handler(Looper.getMainLooper()).post(() -> {
            noMoreData = false;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    // Starts a load-more on the main looper, as a pull-up at the end of the content would.
    public void autoLoadMore() {
        if (state != RefreshState.None || noMoreData) {
            return;
        }
        state = RefreshState.Loading;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    @Override
    public void finishRefresh() {
        // The state returns to None at once here, whereas SmartRefreshLayout's finishRefresh posts
        // its work with a short delay.
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }
}
