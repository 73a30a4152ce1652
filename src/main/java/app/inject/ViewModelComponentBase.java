/*
 * Abstract application component type: AppInjector plus Hilt's retained-component builder entry
 * point. AppComponent extends it.
 */
package app.inject;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase
        implements AppInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
