// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout), only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
