package reactive;

/**
 * Marker for converters from A to B; it declares no methods.
 */
public interface Converter<A, B> {
}
