// Stand-in for dagger.hilt.android.internal.dagger.hilt.android.internal.builders.FragmentComponentBuilder (Hilt Android), only the members this app calls.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
