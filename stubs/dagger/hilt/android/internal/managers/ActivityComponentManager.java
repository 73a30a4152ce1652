// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager (Hilt Android), only the members this app calls:
// builds the activity's component from the application's component through a new retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            // Builds a new retained component on each first build, where Hilt keeps it in a
            // ViewModel so that it survives configuration changes.
            Object retained = EntryPoints.get(activity.getApplication(), ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint.class).retainedComponentBuilder().build();
            component = EntryPoints.get(retained, ActivityComponentBuilderEntryPoint.class).activityComponentBuilder().activity(activity).build();
        }
        return component;
    }
}
