// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager (Hilt Android), only the members this app calls:
// builds the fragment's component from its activity's component, and wraps contexts so inflation uses the wrapper.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    private final Fragment fragment;
    private Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            // Hilt first fails with a message if the fragment is detached or its host has no
            // component; this stub passes a detached fragment's null activity straight on.
            component = EntryPoints.get(fragment.getActivity(), FragmentComponentBuilderEntryPoint.class).fragmentComponentBuilder().fragment(fragment).build();
        }
        return component;
    }

    /**
     * The fragment is ignored here, where Hilt's wrapper drops its references once the fragment is
     * destroyed.
     */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new FragmentContextWrapper(base, LayoutInflater.from(base));
    }

    public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new FragmentContextWrapper(baseInflater.getContext(), baseInflater);
    }

    /** Unwraps context wrappers down to the activity (or the innermost context). */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Hands out a layout inflater bound to this wrapper. */
    static final class FragmentContextWrapper extends ContextWrapper {
        private final LayoutInflater baseInflater;
        private LayoutInflater inflater;

        FragmentContextWrapper(Context base, LayoutInflater baseInflater) {
            super(base);
            this.baseInflater = baseInflater;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return super.getSystemService(name);
            }
            if (inflater == null) {
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
