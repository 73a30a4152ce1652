/*
 * Base for a SplashActivity built on XUI's BaseSplashActivity, with fields supplied through Dagger
 * Hilt. A context-available listener added in the constructor calls inject. inject casts the
 * activity component to SplashInjectable and passes this object, cast to SplashActivity, to
 * injectSplash. The component manager is built lazily, at most once, under a lock. The injected
 * flag prevents a second injection, and view models are created by Hilt's activity factory.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.dordadex.match2022.activity.SplashActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseSplashActivity extends BaseSplashActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked read in componentManager is valid across threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableBaseSplashActivity() {
    // Injection waits until the activity has a context, because the component manager is built
    // from the activity.
    registerContextListener();
  }

  public final void registerContextListener() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock, and the inner check stops a second
    // creation.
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
    // The flag is set first, so a repeat context callback skips injection.
    if (!injected) {
      injected = true;
      ((SplashInjectable) generatedComponent())
          .injectSplash((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Supplies view models through DefaultViewModelFactories, given super's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
