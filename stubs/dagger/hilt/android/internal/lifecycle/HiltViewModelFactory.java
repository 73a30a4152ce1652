// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (Hilt Android), only the members this app calls:
// view models whose class is a Hilt key come from a new ViewModelComponent; all others from the delegate factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.EntryPoints;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public interface ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }

    private final Set<String> hiltViewModelKeys;
    private final ViewModelProvider.Factory delegateFactory;
    private final ViewModelComponentBuilder viewModelComponentBuilder;

    public HiltViewModelFactory(Set<String> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
                                ViewModelComponentBuilder viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegateFactory.create(modelClass);
        }
        // The handle is new and empty, so the view model never sees restored state, activity
        // extras or fragment arguments, which Hilt's own factory puts into the handle it passes.
        Object component = viewModelComponentBuilder.savedStateHandle(new SavedStateHandle()).build();
        return modelClass.cast(EntryPoints.get(component, ViewModelFactoriesEntryPoint.class).getHiltViewModelMap().get(modelClass.getName()).get());
    }
}
