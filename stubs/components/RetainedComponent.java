// Stand-in for dagger.hilt.android.components.ActivityRetainedComponent (Hilt Android), a marker interface.
package components;

public interface RetainedComponent {
}
