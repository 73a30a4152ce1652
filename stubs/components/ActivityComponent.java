// Stand-in for dagger.hilt.android.components.ActivityComponent (Hilt Android), a marker interface.
package components;

public interface ActivityComponent {
}
