// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (Hilt Android), only the members this app calls.
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import builders.ViewModelComponentBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(activity, ActivityEntry.class).getActivityFactoryHolder().getFactory(delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, FragmentEntry.class).getFragmentFactoryHolder().getFactory(delegateFactory);
    }

    public interface ActivityEntry {
        FactoryHolder getActivityFactoryHolder();
    }

    public interface FragmentEntry {
        FactoryHolder getFragmentFactoryHolder();
    }

    /** InternalFactoryFactory: the Hilt view model keys and the builder of their component. */
    public static final class FactoryHolder {
        private final Set<String> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        public FactoryHolder(Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        ViewModelProvider.Factory getFactory(ViewModelProvider.Factory delegateFactory) {
            return new HiltViewModelFactory(keySet, delegateFactory, viewModelComponentBuilder);
        }
    }
}
