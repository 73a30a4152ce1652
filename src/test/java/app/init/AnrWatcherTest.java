/*
 * Checks that the app's ANR watchdog, already running in the test app, first warns about a blocked
 * main thread and then reports an ANRError. The loop polls the log for up to 80 × 100 ms, 8
 * seconds, and stops early once an error entry appears. The expected warning gives 2000 ms blocked
 * plus 2000 ms postponed, four seconds in all.
 */
package app.init;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.github.anrwatchdog.ANRError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnrWatcherTest {

    @Test
    public void blockedMainThreadIsPostponedToFourSecondsThenReported() throws Exception {
        assertTrue(AnrWatcher.watchdog.isAlive());
        // The main looper is not run here, so the app's watchdog sees it blocked.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ANRWatchDog");
        for (int i = 0; i < 80 && logs.stream().noneMatch(l -> l.type == Log.ERROR); i++) {
            Thread.sleep(100);
            logs = ShadowLog.getLogsForTag("ANRWatchDog");
        }
        assertTrue(logs.stream().anyMatch(l -> l.type == Log.WARN
                && l.msg.equals("Intercepted ANR that is too short (2000 ms), postponing for 2000 ms.")));
        assertTrue(logs.stream().anyMatch(l -> l.type == Log.ERROR && l.throwable instanceof ANRError));
    }
}
