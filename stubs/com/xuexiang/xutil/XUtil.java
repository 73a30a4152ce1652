// Stand-in for com.xuexiang.xutil.XUtil (XUtil), only the members this app calls.
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Keeps the application and, from init on, its open activities (the last resumed on top).
 */
public final class XUtil implements Application.ActivityLifecycleCallbacks {

    private static final XUtil INSTANCE = new XUtil();
    private static Application app;

    private final LinkedList<Activity> activities = new LinkedList<>();

    public static void init(Application application) {
        app = application;
        app.registerActivityLifecycleCallbacks(INSTANCE);
    }

    /** XUtil then logs through its own logger; nothing here logs. */
    public static void debug(boolean isDebug) {
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Finishes every activity, then ends the process. */
    public static void exitApp() {
        INSTANCE.reset();
        Process.killProcess(Process.myPid());
    }

    public static XUtil getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity. */
    public void reset() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
