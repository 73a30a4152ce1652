/*
 * A ProgressBar used as a refresh-layout load-more footer. It is hidden with GONE from
 * construction, shown when the layout calls showFooter and hidden again in finishFooter. It
 * ignores pull progress, motion and colour callbacks. The Translate spinner style makes it move
 * along with the content. The 10 dp top and bottom padding gives the spinner room inside the
 * full-width, wrap-height layout params.
 */
package com.dordadex.match2022.widget;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.xuexiang.xui.utils.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新 Footer 样式
 *
 */
public class MaterialFooter extends ProgressBar implements RefreshFooter {
    public MaterialFooter(Context context) {
        this(context, null);
    }

    /**
     * Both constructors go through here, so every instance starts hidden with the footer padding
     * and layout params.
     */
    public MaterialFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public @NonNull
    SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * Visibility starts at GONE so the spinner takes no space until a load begins.
     */
    public final void initLayout() {
        setVisibility(GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        setPadding(0, DensityUtils.dp2px(10F), 0, DensityUtils.dp2px(10F));
        setLayoutParams(params);
    }

    @Override
    public void onPulling(float percent, int offset, int footerHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshLayout kernel, int footerHeight, int extendHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                               @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void showFooter(@NonNull RefreshLayout refreshLayout, int footerHeight, int extendHeight) {
        setVisibility(VISIBLE);
    }

    @Override
    public int finishFooter(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns 100, the time in milliseconds the refresh layout allows for finishing before it
        // completes the load.
        setVisibility(GONE);
        return 100;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public boolean handleNoMoreData(boolean noMoreData) {
        return false;
    }
}
