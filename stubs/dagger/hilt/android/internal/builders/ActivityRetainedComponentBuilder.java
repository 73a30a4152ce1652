// Stand-in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (Hilt Android), only the members this app calls.
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface ActivityRetainedComponentBuilder {
    ActivityRetainedComponent build();
}
