// Stand-in for dagger.hilt.android.components.ViewModelComponent (Hilt Android), a marker interface.
package components;

public interface ViewModelComponent {
}
