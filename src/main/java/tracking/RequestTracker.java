package tracking;

/**
 * Tracks a request for LoadingCallback; it declares no methods.
 */
public interface RequestTracker {
}
