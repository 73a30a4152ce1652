package app.inject;

import dagger.hilt.android.internal.managers.OooO0O0_2;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the root AppComponent, and the return type of AppComponent.Builder.build().
 */
public abstract class ViewModelComponentBase
        implements AppInjector,
        OooO0O0_2.OooO0O0_3,
        GeneratedComponent {
}
