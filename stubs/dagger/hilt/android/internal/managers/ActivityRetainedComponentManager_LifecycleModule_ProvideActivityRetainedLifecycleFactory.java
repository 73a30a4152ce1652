// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
// (Hilt Android).
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory {
    private ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory() {
    }

    /** A new lifecycle for one retained component. */
    public static ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
        // Returns an empty lifecycle, where Hilt's records on-cleared listeners and calls them.
        return new ActivityRetainedLifecycle() {
        };
    }
}
