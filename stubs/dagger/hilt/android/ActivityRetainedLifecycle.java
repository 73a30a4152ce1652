// Stand-in for dagger.hilt.android.ActivityRetainedLifecycle (Hilt Android), only the members this app calls.
package dagger.hilt.android;

public interface ActivityRetainedLifecycle {
}
