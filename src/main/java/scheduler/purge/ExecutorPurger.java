/*
 * Keeps a registry of scheduled thread pools. When purging is enabled, a single background
 * executor periodically calls purge on each registered pool to drop cancelled tasks, and removes
 * pools that have shut down. The static initializer reads the enable flag and the period from
 * system properties, then starts the purge executor when the class loads. createExecutor builds a
 * one-thread pool and registers it, and PurgeTask walks a snapshot of the registry.
 */
package scheduler.purge;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

public final class ExecutorPurger {

    /**
     * Holds the purge executor; the compare-and-set in startPurgeThread installs at most one.
     */
    public static final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<ScheduledExecutorService>();

    /**
     * Used as a concurrent set of registered pools; each value just repeats its key.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    static {
        PropertyReader reader = new PropertyReader();


        // Absent gives true; otherwise only the exact string "true" enables purging, so "false" or
        // "yes" both disable it.
        boolean enabled = getBooleanProperty(true, "rx2.purge-enabled", true, true, reader);

        // Read only when purging is enabled. An absent or unparseable value gives 1 second, and
        // with purging disabled it is also 1.
        int periodSeconds = getIntProperty(enabled, "rx2.purge-period-seconds", 1, 1, reader);

        purgeEnabled = enabled;
        purgePeriodSeconds = periodSeconds;

        // Runs after both fields are assigned, because the schedule uses purgePeriodSeconds.
        startPurge();

    }

    public static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        // Registration needs purging enabled and a ScheduledThreadPoolExecutor, which
        // newScheduledThreadPool returns.
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        registerExecutor(purgeEnabled, exec);
        return exec;
    }

    /**
     * When purgeEnabledDefault is false, the property is not read and defaultTrueValue is
     * returned. Otherwise a missing value or a getter failure gives defaultValue, and any other
     * value counts as true only if it equals "true" exactly.
     */
    public static boolean getBooleanProperty(boolean purgeEnabledDefault, final String key, boolean defaultValue, boolean defaultTrueValue, Function<String, String> propertyGetter) {
        boolean purgeEnabled = purgeEnabledDefault;
        if (purgeEnabled) {
            String p = null;
            try {
                p = propertyGetter.apply(key);
            } catch (Throwable ex) {
                // ignoring
            }
            purgeEnabled = p == null ? defaultValue : "true".equals(p);
        } else {
            purgeEnabled = defaultTrueValue;
        }
        return purgeEnabled;
    }

    /**
     * Returns defaultSetValue without reading when purgeEnabled is false. Otherwise a missing
     * property, a getter failure or a non-integer string all give defaultValue.
     */
    public static int getIntProperty(boolean purgeEnabled, final String key, int defaultValue, int defaultSetValue, Function<String, String> propertyGetter) {
        int purgePeriodSeconds  = defaultSetValue;
        if (purgeEnabled) {
            try {
                String str = propertyGetter.apply(key);
                purgePeriodSeconds = str == null ? defaultValue : Integer.parseInt(str);
            } catch (Throwable ignore) {
                purgePeriodSeconds = defaultValue;
            }
        }
        return purgePeriodSeconds;
    }

    public static void startPurge() {
        startPurgeThread(purgeEnabled);
    }

    public static void startPurgeThread(boolean purgeEnabled) {
        if (purgeEnabled) {
            // Loops until a purge executor is installed. If another thread wins the
            // compare-and-set, the spare executor is shut down, and the next pass sees the
            // winner's and stops.
            for (;;) {
                ScheduledExecutorService curr = executorRef.get();
                if (curr != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (executorRef.compareAndSet(curr, next)) {
                    PurgeTask purgeTask = new PurgeTask();
                    // The first run comes one period after scheduling and then repeats every
                    // period; with the default of 1, pools are purged once a second.
                    next.scheduleAtFixedRate(purgeTask, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
                    break;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }

    public static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService exec) {
        if (purgeEnabled && exec instanceof ScheduledThreadPoolExecutor) {
            executors.put((ScheduledThreadPoolExecutor) exec, exec);
        }
    }

    public static final class PropertyReader implements Function<String, String> {
        @Override
        public String apply(String key) throws Exception {
            // Returns null for an unset property, which both readers treat as absent.
            return System.getProperty(key);
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // iterate over a copy since shut down executors are removed from the map
            List<ScheduledThreadPoolExecutor> list = new ArrayList<ScheduledThreadPoolExecutor>(executors.keySet());
            for (ScheduledThreadPoolExecutor exec : list) {
                // Pools that are shut down leave the registry and get no further purge calls.
                if (exec.isShutdown()) {
                    executors.remove(exec);
                } else {
                    // purge removes cancelled tasks from the pool's work queue.
                    exec.purge();
                }
            }
        }
    }
}
