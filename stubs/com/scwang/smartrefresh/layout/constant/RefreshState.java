// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout): the states the stand-in layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
