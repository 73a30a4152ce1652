// Stand-in for XUI's init facade (com.xuexiang.xui.XUI), only the members this app calls.
package com.xuexiang.xui;

import android.app.Application;

/**
 * XUI keeps the application and a debug flag for its own widgets. These stand-in widgets take
 * their context from their views and log nothing, so there is nothing to keep.
 */
public final class XUI {

    public static void init(Application application) {
    }

    public static void debug(boolean isDebug) {
    }
}
