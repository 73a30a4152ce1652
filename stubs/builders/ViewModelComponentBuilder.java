// Stand-in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder (Hilt Android), only the members this app calls.
package builders;

import androidx.lifecycle.SavedStateHandle;

import components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponent build();
}
