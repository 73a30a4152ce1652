package handling;

/**
 * Marker for request result handlers; it declares no methods.
 */
public interface ResultHandler {
}
