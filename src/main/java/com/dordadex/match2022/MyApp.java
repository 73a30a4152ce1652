/*
 * Sets the debug flag from the manifest's debuggable bit before the initializers run, so they can
 * already read isDebug when they start.
 */
package com.dordadex.match2022;

import android.content.pm.ApplicationInfo;

import app.init.AnrWatcher;
import app.init.AppInitializer;
import app.init.UpdateSetup;
import app.inject.InjectableApplication;

/**
 * The application: after injection it initializes every component, sets up the update check and
 * starts the ANR watcher.
 */
public class MyApp extends InjectableApplication {

    /**
     * False until onCreate runs.
     */
    public static boolean debug;

    /**
     * True for a debuggable build.
     */
    public static boolean isDebug() {
        return debug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Example: FLAG_DEBUGGABLE is bit value 2; when that bit is present in flags, the masked
        // result is nonzero and debug becomes true.
        debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AppInitializer.initAll(this);
        UpdateSetup.initUpdate(this);
        AnrWatcher.start2();
    }
}
