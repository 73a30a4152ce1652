/*
 * Base for a LoginActivity whose fields Dagger Hilt fills in. The constructor registers a
 * context-available listener, and once a context exists that listener calls inject. inject takes
 * the activity component from the lazily built component manager, casts it to
 * LoginActivityInjectable and passes this object, cast to LoginActivity, to injectLogin. The
 * manager is created once under double-checked locking, and the injected flag limits injection to
 * one run per instance. View models come from Hilt's activity factory, which wraps the default
 * factory.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dordadex.match2022.activity.LoginActivity;
import com.dordadex.match2022.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseActivity<Binding extends ViewBinding>
        extends BaseActivity<Binding>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked read in componentManager sees a manager another thread has
     * fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBaseActivity() {
        // Registering here, before any lifecycle callback, means injection runs as soon as the
        // activity's context becomes available.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once a manager exists; the second, inside the lock, keeps
        // two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // The flag is set before the call, so a repeated context callback does not inject a second
        // time.
        if (! injected) {
            injected = true;
            ((LoginActivityInjectable) generatedComponent())
                    .injectLogin((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Overridable hook that componentManager calls only while no manager is stored.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from DefaultViewModelFactories, given super's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
