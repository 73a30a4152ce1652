// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (Hilt Android);
// only its entry points, which the application and retained components implement.
package dagger.hilt.android.internal.managers;

import builders.RetainedComponentBuilder;

import retained.RetainedLifecycle;

public final class ActivityRetainedComponentManager {
    private ActivityRetainedComponentManager() {
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        RetainedComponentBuilder retainedComponentBuilder();
    }

    public interface ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle getActivityRetainedLifecycle();
    }
}
