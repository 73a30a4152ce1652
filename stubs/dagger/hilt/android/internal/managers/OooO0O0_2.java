// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (Hilt Android), under the names this app uses;
// only its entry points, which the application and retained components implement.
package dagger.hilt.android.internal.managers;

import builders.RetainedComponentBuilder;

import retained.RetainedLifecycle;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    /** ActivityRetainedComponentBuilderEntryPoint: retainedComponentBuilder(). */
    public interface OooO0O0_3 {
        RetainedComponentBuilder OooO0O0();
    }

    /** ActivityRetainedLifecycleEntryPoint: getActivityRetainedLifecycle(). */
    public interface OooO0o_2 {
        RetainedLifecycle OooO0O0();
    }
}
