/*
 * Abstract view-model component type that joins Hilt's view-model component and factory entry
 * points. AppComponent.ViewModelComponentImpl implements it.
 */
package app.inject;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryBase
        implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
