// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager (Hilt Android):
// creates the application component once, on first use.
package dagger.hilt.android.internal.managers;

public final class ApplicationComponentManager {
    private final ComponentSupplier componentSupplier;
    private Object component;

    public ApplicationComponentManager(ComponentSupplier componentSupplier) {
        this.componentSupplier = componentSupplier;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = componentSupplier.get();
        }
        return component;
    }
}
