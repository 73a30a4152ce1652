// Stand-in for dagger.hilt.android.components.FragmentComponent (Hilt Android), a marker interface.
package components;

public interface FragmentComponent {
}
