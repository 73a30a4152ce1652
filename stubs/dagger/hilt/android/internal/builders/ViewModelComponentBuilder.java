// Stand-in for dagger.hilt.android.internal.dagger.hilt.android.internal.builders.ViewModelComponentBuilder (Hilt Android), only the members this app calls.
package dagger.hilt.android.internal.builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponent build();
}
