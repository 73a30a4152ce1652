// Stand-in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (Hilt Android), only the members this app calls.
package builders;

import components.RetainedComponent;

public interface RetainedComponentBuilder {
    RetainedComponent build();
}
