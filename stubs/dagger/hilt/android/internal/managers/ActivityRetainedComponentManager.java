// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (Hilt Android);
// only its entry points, which the application and retained components implement.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponentManager {
    /**
     * Cannot be instantiated here, where Hilt creates one per activity to hold its retained
     * component.
     */
    private ActivityRetainedComponentManager() {
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }
}
