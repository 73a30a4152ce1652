/*
 * Base for a MainActivity whose fields Dagger Hilt fills in. The constructor registers a
 * context-available listener that calls inject. inject takes the activity component from the
 * lazily built component manager, casts it to MainActivityInjectable and passes this object, cast
 * to MainActivity, to injectMain. The component manager is created once under double-checked
 * locking, and the injected flag keeps injection to one run per instance. View models come from
 * Hilt's activity factory, wrapping the default one.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseMainActivity<Binding extends ViewBinding>
        extends BaseActivity<Binding>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBaseMainActivity() {
        // Injection is tied to context availability, so it runs early in the activity's creation
        // instead of waiting for a later callback.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so that only one manager is ever
        // stored.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag is set before injecting, so later context callbacks on the same instance do
        // nothing.
        if (! injected) {
            injected = true;
            ((MainActivityInjectable) generatedComponent())
                    .injectMain((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Overridable hook, used by componentManager only while the field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are built by DefaultViewModelFactories, given the default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
