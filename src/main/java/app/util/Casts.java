/*
 * Type-checked cast that returns null instead of throwing.
 */
package app.util;

public final class Casts {
    public static <T> T castOrNull(Object src, Class<T> to) {
        if (to == null) return null;
        if (!to.isInstance(src)) return null;
        return (T) src;
    }
}
