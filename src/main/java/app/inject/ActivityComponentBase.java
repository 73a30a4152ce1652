package app.inject;

import activity.LoginActivityInjectable;
import activity.MainActivityInjectable;
import activity.SplashInjectable;

import components.ActivityComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import viewmodel.HiltViewModelFactories;

/**
 * Base of ActivityComponentImpl. It combines the Splash, Main and Login inject interfaces with
 * factory-holder lookup in one component type.
 */
public abstract class ActivityComponentBase
        implements LoginActivityInjectable,
        MainActivityInjectable,
        SplashInjectable,
        ActivityComponent,
        HiltViewModelFactories.ActivityEntry,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
