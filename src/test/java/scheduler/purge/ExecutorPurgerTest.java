/*
 * Tests ExecutorPurger. An executor created through it is registered in executors, a cancelled
 * task leaves its queue, and after shutdown the executor drops out of the map. The second test
 * checks how getBooleanProperty and getIntProperty fall back to their defaults.
 */
package scheduler.purge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.internal.schedulers.RxThreadFactory;

public class ExecutorPurgerTest {

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms for about five seconds at most, then returns either way so that the
        // assertion after it reports any failure.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) Thread.sleep(100);
    }

    @Test
    public void purgeThreadDropsCancelledTasksAndForgetsShutDownExecutors() throws Exception {
        ScheduledExecutorService exec = ExecutorPurger.createExecutor(new RxThreadFactory("PurgeTest"));
        ScheduledThreadPoolExecutor pool = (ScheduledThreadPoolExecutor) exec;
        assertTrue(ExecutorPurger.executors.containsKey(pool));
        // A task due in an hour and cancelled at once; the queue being empty afterwards shows it
        // was removed.
        exec.schedule(() -> { }, 1, TimeUnit.HOURS).cancel(false);
        waitFor(() -> pool.getQueue().isEmpty());
        assertTrue(pool.getQueue().isEmpty());
        exec.shutdown();
        waitFor(() -> !ExecutorPurger.executors.containsKey(pool));
        assertFalse(ExecutorPurger.executors.containsKey(pool));
    }

    @Test
    public void settingsFallBackToDefaultsWhenMissingUnreadableOrMalformed() {
        Function<String, String> missing = k -> null;
        Function<String, String> failing = k -> {
            throw new SecurityException(k);
        };
        // When the first argument is true the lookup is used, and a null result or an exception
        // gives the third argument. When it is false, the fourth argument is returned.
        assertTrue(ExecutorPurger.getBooleanProperty(true, "k", true, false, missing));
        assertTrue(ExecutorPurger.getBooleanProperty(true, "k", true, false, failing));
        // Text other than "true" parses as false, so "yes" gives false rather than the default.
        assertFalse(ExecutorPurger.getBooleanProperty(true, "k", true, true, k -> "yes"));
        assertTrue(ExecutorPurger.getBooleanProperty(false, "k", false, true, k -> "false"));
        assertEquals(5, ExecutorPurger.getIntProperty(true, "k", 1, 9, k -> "5"));
        // A value that is not a number falls back to the third argument, just as a missing one
        // does.
        assertEquals(1, ExecutorPurger.getIntProperty(true, "k", 1, 9, k -> "abc"));
        assertEquals(1, ExecutorPurger.getIntProperty(true, "k", 1, 9, missing));
        assertEquals(9, ExecutorPurger.getIntProperty(false, "k", 1, 9, k -> "5"));
    }
}
