/*
 * Static switches gate Android logging. Each log method checks enabled before writing under the
 * current tag, so setTag applies to later calls. URLs go to debug, exceptions to warn and
 * throwables to error.
 */
package logging;

import android.util.Log;

/**
 * Network log; silent until enabled.
 */
public final class LogUtils {

    public static boolean enabled;
    public static String tag = "XHttp";

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setTag(String value) {
        tag = value;
    }

    public static void logUrl(String url) {
        if (enabled) {
            Log.d(tag, url);
        }
    }

    public static void logException(Exception e) {
        if (enabled) {
            Log.w(tag, e);
        }
    }

    public static void error(Throwable e) {
        if (enabled) {
            Log.e(tag, String.valueOf(e.getMessage()), e);
        }
    }
}
