/*
 * Wraps a main-looper Handler as an Executor, so every runnable given to execute is queued onto
 * the main thread in posting order.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Delivers HttpManager results on the main thread.
 */
public class Dispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Executor instance serves both execute and executorService.
     */
    public final Executor executor = handler::post;

    public static Dispatcher createDefault() {
        return new Dispatcher();
    }

    public Executor executorService() {
        return executor;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
