// Stand-in for dagger.hilt.android.internal.managers.ComponentSupplier (Hilt Android), under the name this app uses.
package dagger.hilt.android.internal.managers;

public interface OooO_2 {
    Object get();
}
