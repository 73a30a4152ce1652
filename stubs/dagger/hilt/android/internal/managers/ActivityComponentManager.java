// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager (Hilt Android), only the members this app calls:
// builds the activity's component from the application's component through a new retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import builders.ActivityComponentBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    /** ActivityComponentBuilderEntryPoint: activityComponentBuilder(). */
    public interface OooO00o_3 {
        ActivityComponentBuilder OooO00o();
    }

    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            Object retained = EntryPoints.get(activity.getApplication(), OooO0O0_2.OooO0O0_3.class).OooO0O0().build();
            component = EntryPoints.get(retained, OooO00o_3.class).OooO00o().activity(activity).build();
        }
        return component;
    }
}
