// Stand-in for com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout), the methods MaterialFooter implements.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void onPulling(float percent, int offset, int footerHeight);

    void onInitialized(RefreshLayout kernel, int footerHeight, int extendHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void showFooter(RefreshLayout refreshLayout, int footerHeight, int extendHeight);

    int finishFooter(RefreshLayout refreshLayout, boolean success);

    void setPrimaryColors(int... colors);

    boolean isSupportHorizontalDrag();

    void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onReleased(RefreshLayout refreshLayout, int footerHeight, int extendHeight);

    boolean handleNoMoreData(boolean noMoreData);
}
