// Stand-in for dagger.hilt.android.internal.builders.FragmentComponentBuilder (Hilt Android), only the members this app calls.
package builders;

import androidx.fragment.app.Fragment;

import components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
