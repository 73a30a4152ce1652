package app.inject;

import components.RetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.OooO0O0_2;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of ActivityRetainedComponentImpl. ActivityRetainedCBuilder.build() creates a new one each
 * time.
 */
public abstract class ActivityRetainedComponentBase
        implements RetainedComponent,
        ActivityComponentManager.OooO00o_3,
        OooO0O0_2.OooO0o_2,
        GeneratedComponent {
}
