// Stand-in for dagger.hilt.android.internal.builders.ActivityComponentBuilder (Hilt Android), only the members this app calls.
package builders;

import android.app.Activity;

import components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
