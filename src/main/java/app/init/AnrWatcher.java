/*
 * Starts an ANRWatchDog and routes its events to the app Logger. start2 installs an interceptor
 * that postpones any ANR blocked for under 4000 ms and a listener that logs the ANRError;
 * onAnrThrow is an alternative listener that logs and rethrows.
 */
package app.init;

import com.github.anrwatchdog.ANRWatchDog;

import com.github.anrwatchdog.ANRError;

import app.log.Logger;

public final class AnrWatcher {

    public static ANRWatchDog watchdog;

    // 阻塞不足 4 秒的 ANR 推迟上报
    public static void start2() {
        // 2 * 1000 ms is passed to the ANRWatchDog constructor.
        watchdog = new ANRWatchDog(2 * 1000);
        watchdog.setANRInterceptor(l -> interceptShortAnr(l));
        watchdog.setANRListener(onAnrReport);
        watchdog.start();
    }

    public static final ANRWatchDog.ANRListener onAnrReport = e -> reportAnr(e);

    public static void reportAnr(ANRError e) {
        Logger.error("ANRWatchDog", e);
    }

    public static long interceptShortAnr(long blockTime) {
        // E.g. a 2500 ms block gives 1500, so the report is postponed; at 4000 ms or more the
        // result is zero or negative and nothing is logged here.
        long postpone = 4000L - blockTime;
        if (postpone > 0) {
            Logger.warn("ANRWatchDog", "Intercepted ANR that is too short (" + blockTime + " ms), postponing for " + postpone + " ms.");
        }
        return postpone;
    }

    public static final ANRWatchDog.ANRListener onAnrThrow = e -> throwAnr(e);

    public static void throwAnr(ANRError e) {
        Logger.error("ANRWatchDog", "Detected Application Not Responding!", e);
        throw e;
    }
}
