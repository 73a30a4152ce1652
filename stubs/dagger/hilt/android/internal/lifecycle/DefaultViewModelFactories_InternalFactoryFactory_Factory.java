// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory (Hilt Android),
// only the members this app calls.
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DefaultViewModelFactories_InternalFactoryFactory_Factory {
    private DefaultViewModelFactories_InternalFactoryFactory_Factory() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory newInstance(Application application, Set<String> keySet,
                                                                              ViewModelComponentBuilder viewModelComponentBuilder) {
        // Drops application, which Hilt's generated factory passes to the InternalFactoryFactory
        // constructor.
        return new DefaultViewModelFactories.InternalFactoryFactory(keySet, viewModelComponentBuilder);
    }
}
