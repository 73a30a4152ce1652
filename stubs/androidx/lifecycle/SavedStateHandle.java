// Stand-in for androidx.lifecycle.SavedStateHandle (AndroidX), only the members this app calls.
package androidx.lifecycle;

public final class SavedStateHandle {
}
