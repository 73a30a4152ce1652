// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory (Hilt Android),
// only the members this app calls.
package viewmodel;

import android.app.Application;

import java.util.Set;

import builders.ViewModelComponentBuilder;

public final class FactoryHolders {
    private FactoryHolders() {
    }

    public static HiltViewModelFactories.FactoryHolder create(Application application, Set<String> keySet,
                                                              ViewModelComponentBuilder viewModelComponentBuilder) {
        return new HiltViewModelFactories.FactoryHolder(keySet, viewModelComponentBuilder);
    }
}
