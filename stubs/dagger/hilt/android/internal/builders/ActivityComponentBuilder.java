// Stand-in for dagger.hilt.android.internal.dagger.hilt.android.internal.builders.ActivityComponentBuilder (Hilt Android), only the members this app calls.
package dagger.hilt.android.internal.builders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
