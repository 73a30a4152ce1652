// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (Hilt Android), only the members this app calls.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.EntryPoints;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(activity, ActivityEntryPoint.class).getHiltInternalFactoryFactory().getFactory(delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory().getFactory(delegateFactory);
    }

    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /** The Hilt view model keys and the builder of their component. */
    public static final class InternalFactoryFactory {
        private final Set<String> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        /**
         * Hilt's InternalFactoryFactory is also built with the application; this stub takes only
         * the key set and the component builder.
         */
        public InternalFactoryFactory(Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        ViewModelProvider.Factory getFactory(ViewModelProvider.Factory delegateFactory) {
            return new HiltViewModelFactory(keySet, delegateFactory, viewModelComponentBuilder);
        }
    }
}
