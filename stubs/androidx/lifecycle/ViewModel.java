// Stand-in for androidx.lifecycle.ViewModel (AndroidX), only the members this app calls.
package androidx.lifecycle;

public abstract class ViewModel {
}
