/*
 * Handles press twice to exit. The first confirmExit call sets the static exitPending flag,
 * notifies the callback or shows a toast, and starts a Timer that clears the flag after
 * timeoutMillis. A call made while the flag is set runs onSecondPress or exits the app.
 */
package app.util;

import java.util.Timer;
import java.util.TimerTask;

import com.xuexiang.xutil.XUtil;

import toast.ToastUtils;

public final class ExitGuard {
    public static long[] timestamps = new long[5];
    public static boolean exitPending = false;

    public interface ExitCallback {
        void onFirstPress();

        void onSecondPress();
    }

    public static boolean setExitPending(boolean v) {
        exitPending = v;
        return v;
    }

    // A second call before timeoutMillis has passed since the first one exits the app.
    public static void confirmExit(final long timeoutMillis, final ExitCallback callback) {
        if (!exitPending) {
            setExitPending(true);
            if (callback != null) {
                callback.onFirstPress();
            } else {
                ToastUtils.showShort("再按一次退出程序");
            }
            // Example: with timeoutMillis 2000, a second call 1500 ms after the first one exits. A
            // call at 2500 ms finds the flag cleared and counts as a first press again.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    ExitGuard.setExitPending(false);
                }
            }, timeoutMillis);
            return;
        }
        if (callback != null) {
            callback.onSecondPress();
        } else {
            XUtil.exitApp();
        }
    }
}
