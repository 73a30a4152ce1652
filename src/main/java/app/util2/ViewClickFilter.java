/*
 * Reports a click as repeated when the same view id is clicked again within the given interval;
 * static fields keep the last accepted click, shared by all callers.
 */
package app.util2;

import android.view.View;

/**
 * 防止View被连续点击
 */
public final class ViewClickFilter {

    public static long lastClickTime;
    public static int lastViewId;

    public static boolean isDoubleClick(View v, long intervalMilliseconds) {
        long currentTimeMillis = System.currentTimeMillis();
        int viewId = v.getId();
        long diff = currentTimeMillis - lastClickTime;
        if (0 < diff && diff < intervalMilliseconds && viewId == lastViewId) {
            return true;
        } else {
            lastClickTime = currentTimeMillis;
            lastViewId = viewId;
            return false;
        }
    }
}
