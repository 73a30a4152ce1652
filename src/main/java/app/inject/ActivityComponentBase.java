/*
 * Abstract activity-level component type that joins the three activity injection interfaces with
 * Hilt's activity component, default view-model factory and fragment-builder entry points.
 * AppComponent.ActivityComponentImpl implements it.
 */
package app.inject;

import activity.LoginActivityInjectable;
import activity.MainActivityInjectable;
import activity.SplashInjectable;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityComponentBase
        implements LoginActivityInjectable,
        MainActivityInjectable,
        SplashInjectable,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
