// Stand-in for dagger.hilt.android.dagger.hilt.android.components.ActivityComponent (Hilt Android), a marker interface.
package dagger.hilt.android.components;

public interface ActivityComponent {
}
