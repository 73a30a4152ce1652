/*
 * Logs a throwable at error level under tag ErrorLog; a null message is logged as the text null.
 */
package logging;

import android.util.Log;

public final class ErrorLog {

    public static void log(Throwable e) {
        Log.e("ErrorLog", String.valueOf(e.getMessage()), e);
    }
}
