/*
 * Thin static wrappers over android.util.Log for errors and warnings under a tag chosen by the
 * caller.
 */
package app.log;

import android.util.Log;

public final class Logger {

    public static void error(String tag, Throwable e) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
