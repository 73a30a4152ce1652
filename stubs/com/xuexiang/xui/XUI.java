// Stand-in for XUI's init facade (com.xuexiang.xui.XUI), under the name this app uses; only the members it calls.
package app.logconfig;

import android.app.Application;

/**
 * XUI keeps the application and a debug flag for its own widgets. These stand-in widgets take
 * their context from their views and log nothing, so there is nothing to keep.
 */
public final class LogConfig {

    public static void init(Application application) {
    }

    public static void setDebug(boolean isDebug) {
    }
}
