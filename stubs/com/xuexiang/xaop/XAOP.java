// Stand-in for com.xuexiang.xaop.XAOP (XAOP), under the name this app uses; only the members it calls.
package app.analytics;

import android.app.Application;

import com.xuexiang.xaop.util.PermissionUtils;

/**
 * XAOP keeps these for its @Permission and logging aspects. The app uses neither (its woven
 * aspects are its own), so there is nothing to keep.
 */
public final class Analytics {

    public static void init(Application application) {
    }

    public static void setDebug(boolean isDebug) {
    }

    public static void setPermissionListener(PermissionUtils.OnPermissionDeniedListener listener) {
    }
}
