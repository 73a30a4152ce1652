// Stand-in for androidx.fragment.app.Fragment (AndroidX), built on android.app.Fragment; only the members this app calls.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

public class Fragment extends android.app.Fragment {
    /**
     * Always a NewInstanceFactory here, whereas AndroidX returns a SavedStateViewModelFactory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
