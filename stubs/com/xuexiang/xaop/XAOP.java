// Stand-in for com.xuexiang.xaop.XAOP (XAOP), only the members this app calls.
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xaop.util.PermissionUtils;

/**
 * XAOP keeps these for its @Permission and logging aspects. The app uses neither (its woven
 * aspects are its own), so there is nothing to keep.
 */
public final class XAOP {

    public static void init(Application application) {
    }

    public static void debug(boolean isDebug) {
    }

    public static void setOnPermissionDeniedListener(PermissionUtils.OnPermissionDeniedListener listener) {
    }
}
