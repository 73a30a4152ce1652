// Stand-in for dagger.hilt.android.ActivityRetainedLifecycle (Hilt Android), only the members this app calls.
package retained;

public interface RetainedLifecycle {
}
