/*
 * Holds three executors: a single-thread pool for disk work, a fixed pool for network work and a
 * main-thread executor. getInstance lazily builds one shared set, using double-checked locking so
 * only one is created.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池
 */
public final class AppExecutors {

    public final ExecutorService diskIO;
    public ExecutorService networkIO;
    public final Executor mainThread;

    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully built instance.
     */
    public static volatile AppExecutors instance;

    public AppExecutors(ExecutorService diskIO, ExecutorService networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public AppExecutors() {
        // The network pool gets one thread per available processor, e.g. eight on an eight-core
        // device; the disk pool runs tasks one at a time in submission order.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()),
                new MainThreadExecutor());
    }

    public Executor getMainThreadExecutor() {
        return mainThread;
    }

    public static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
