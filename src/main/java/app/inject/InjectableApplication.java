/*
 * Application base class that owns the app's single AppComponent through Hilt's
 * ApplicationComponentManager and injects itself at startup. The supplier builds AppComponent with
 * a ContextHolder that wraps this application. generatedComponent() returns the manager's
 * component. onCreate() casts that component to AppInjector and injects before it calls
 * super.onCreate().
 */
package app.inject;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.dordadex.match2022.MyApp;

import context.ContextHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Creates the application component on first use.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // The ContextHolder wraps this application, so ApplicationProvider can later
                    // resolve the Application from it.
                    return AppComponent.builder()
                            .contextHolder(new ContextHolder(InjectableApplication.this))
                            .build();
                }
            });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Inject the application before the rest of onCreate() runs
        ((AppInjector) generatedComponent()).inject((MyApp) UnsafeCasts.unsafeCast(this));
        // Subclasses that override onCreate() must call super, as @CallSuper requires, or
        // injection is skipped. The unsafe cast needs the runtime class to be MyApp.
        super.onCreate();
    }
}
