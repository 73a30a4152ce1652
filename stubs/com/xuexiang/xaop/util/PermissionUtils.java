// Stand-in for com.xuexiang.xaop.util.PermissionUtils (XAOP), only the members this app calls.
package com.xuexiang.xaop.util;

public final class PermissionUtils {

    /** It has no method here, because the app's listener implements none. */
    public interface OnPermissionDeniedListener {
    }
}
