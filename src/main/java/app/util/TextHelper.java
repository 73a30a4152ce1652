/*
 * Text helpers that accept null. typeNameOf returns the full class name, or "NULL" for null.
 */
package app.util;

public final class TextHelper {
    public static String typeNameOf(Object object) {
        return object != null ? object.getClass().getName() : "NULL";
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
