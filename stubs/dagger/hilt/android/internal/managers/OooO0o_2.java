// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager (Hilt Android), under the names this app uses:
// creates the application component once, on first use.
package dagger.hilt.android.internal.managers;

public final class OooO0o_2 {
    private final OooO_2 componentSupplier;
    private Object component;

    public OooO0o_2(OooO_2 componentSupplier) {
        this.componentSupplier = componentSupplier;
    }

    /** generatedComponent() */
    public synchronized Object OooO0o0() {
        if (component == null) {
            component = componentSupplier.get();
        }
        return component;
    }
}
