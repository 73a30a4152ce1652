// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
// (Hilt Android), under the names this app uses.
package dagger.hilt.android.internal.managers;

import retained.RetainedLifecycle;

public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    /** provideActivityRetainedLifecycle(): a new lifecycle for one retained component. */
    public static RetainedLifecycle OooO00o() {
        return new RetainedLifecycle() {
        };
    }
}
