// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
// (Hilt Android).
package dagger.hilt.android.internal.managers;

import retained.RetainedLifecycle;

public final class ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory {
    private ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory() {
    }

    /** A new lifecycle for one retained component. */
    public static RetainedLifecycle provideActivityRetainedLifecycle() {
        return new RetainedLifecycle() {
        };
    }
}
