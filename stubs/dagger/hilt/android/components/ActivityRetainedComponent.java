// Stand-in for dagger.hilt.android.components.ActivityRetainedComponent (Hilt Android), a marker interface.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
