// Stand-in for dagger.hilt.android.dagger.hilt.android.components.FragmentComponent (Hilt Android), a marker interface.
package dagger.hilt.android.components;

public interface FragmentComponent {
}
