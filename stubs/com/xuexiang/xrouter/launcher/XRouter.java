// Stand-in for com.xuexiang.xrouter.launcher.XRouter (XRouter), only the members this app calls.
package com.xuexiang.xrouter.launcher;

import android.app.Application;
import android.util.Log;

import com.xuexiang.xrouter.facade.service.SerializationService;

import java.util.HashMap;
import java.util.Map;

import com.xuexiang.xrouter.facade.template.ISyringe;

/**
 * Finds services by their interface and runs a target's generated *$$XRouter$$AutoWired class.
 */
public final class XRouter {

    private static final XRouter INSTANCE = new XRouter();

    /**
     * The app's service providers by interface: the route table XRouter's compiler generates for
     * the app.
     */
    private static final Map<Class<?>, String> PROVIDERS = new HashMap<>();

    static {
        PROVIDERS.put(SerializationService.class, "com.dordadex.match2022.utils.service.JsonSerializationService");
    }

    private static Application application;
    private static boolean debug;
    private final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Works before init here; XRouter's getInstance throws until init has run, and a service made
     * before init gets a null application.
     */
    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** openLog: log each lookup and injection. */
    public static void enableStrictMode() {
        debug = true;
    }

    /** openDebug: XRouter then rebuilds its route table on each start; this table is fixed. */
    public static void enableDebugPanel() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * The one instance of the provider registered for service, or null when none is.
     */
    public synchronized <T> T navigation(Class<T> service) {
        Object instance = services.get(service);
        String name = PROVIDERS.get(service);
        if (instance == null && name != null) {
            try {
                instance = Class.forName(name).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (instance instanceof SerializationService) {
                ((SerializationService) instance).init(application);
            }
            services.put(service, instance);
        }
        if (debug) {
            Log.d("XRouter", "navigation " + service.getName() + " -> " + instance);
        }
        return service.cast(instance);
    }

    /**
     * Runs target's class name + "$$XRouter$$AutoWired" on target.
     */
    public void inject(Object target) {
        // A target without a generated AutoWired class throws IllegalStateException here, where
        // XRouter's autowiring skips such a target.
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired").newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (debug) {
            Log.d("XRouter", "inject " + target.getClass().getName());
        }
    }
}
