/*
 * Turns values into readable strings: text is quoted with control characters escaped, bytes become
 * hex, and arrays of any depth are printed in brackets. formatValue picks the case, formatArray
 * dispatches on the component type, and appendArray walks Object arrays recursively with a shared
 * set that stops self-referencing arrays.
 */
package app.util2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 将对象及数组格式化为字符串
 */
public final class ArrayFormatter {

    public interface Formatter {
        String format(Object object);
    }

    /**
     * type must be the array's component type, not the array class; a byte array goes to hex
     * formatting, other primitives to Arrays.toString, and anything else is cast to Object[].
     */
    public static String formatArray(Class<?> type, Object object) {
        if (byte.class == type) {
            return formatByteArray((byte[]) object);
        } else if (short.class == type) {
            return Arrays.toString((short[]) object);
        } else if (char.class == type) {
            return Arrays.toString((char[]) object);
        } else if (int.class == type) {
            return Arrays.toString((int[]) object);
        } else if (long.class == type) {
            return Arrays.toString((long[]) object);
        } else if (float.class == type) {
            return Arrays.toString((float[]) object);
        } else if (double.class == type) {
            return Arrays.toString((double[]) object);
        } else if (boolean.class == type) {
            return Arrays.toString((boolean[]) object);
        } else {
            //noinspection ConstantConditions
            return formatObjectArray((Object[]) object);
        }
    }

    public static String formatObjectArray(Object[] array) {
        StringBuilder buffer = new StringBuilder();
        appendArray(array, buffer, new HashSet<Object[]>());
        return buffer.toString();
    }

    /**
     * history holds the arrays on the current nesting path; a HashSet of arrays compares them by
     * identity, since arrays keep Object's equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    public static void appendArray(Object[] array, StringBuilder buffer,
                                    Set<Object[]> history) {
        if (array == null) {
            buffer.append("null");
            return;
        }
        history.add(array);
        buffer.append('[');
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object item = array[i];
            if (item == null) {
                buffer.append("null");
                continue;
            }
            Class<Object> itemType = (Class<Object>) item.getClass();
            // Only arrays whose component type is exactly Object recurse here; others, such as a
            // String[], go through formatValue, which starts a separate history.
            if (itemType.isArray() && itemType.getComponentType() == Object.class) {
                Object[] nested = (Object[]) item;
                // guard against arrays that contain themselves
                if (history.contains(nested)) {
                    buffer.append("[...]");
                } else {
                    appendArray(nested, buffer, history);
                }
            } else {
                buffer.append(formatValue(item));
            }
        }
        buffer.append(']');
        // Removing the array on the way out means an array that appears twice side by side is
        // printed in full both times; only an array nested inside itself becomes [...].
        history.remove(array);
    }

    public static String formatByteArray(byte[] byteArray) {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < byteArray.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(formatByte(byteArray[i]));
        }
        return builder.append(']').toString();
    }

    public static String escapeString(String s) {
        final int len = s.length();
        StringBuilder sb = new StringBuilder(len);
        int codePoint;
        // Steps by code point, so a surrogate pair counts as one character and is tested as a
        // whole.
        for (int offset = 0; offset < len; offset += Character.charCount(codePoint)) {
            codePoint = s.codePointAt(offset);
            int type = Character.getType(codePoint);
            if (type == Character.UNASSIGNED
                    || type == Character.CONTROL
                    || type == Character.FORMAT
                    || type == Character.PRIVATE_USE
                    || type == Character.SURROGATE
                    ) {
                switch (codePoint) {
                    case '\b':
                        sb.append("\\b");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\f':
                        sb.append("\\f");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    default:
                        sb.append("\\u");
                        sb.append(String.format("%04x", codePoint).toUpperCase(Locale.US));
                        break;
                }
            } else {
                sb.append(Character.toChars(codePoint));
            }
        }
        return sb.toString();
    }


    /**
     * For a Byte, %02x prints the unsigned value, so -1 becomes 0xFF and 10 becomes 0x0A.
     */
    public static String formatByte(Byte object) {
        return object == null ? "null" : ("0x" + String.format("%02x", object).toUpperCase(Locale.US));
    }

    public static String formatValue(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof CharSequence) {
            // Any CharSequence is quoted after escaping, e.g. a, tab, b becomes "a\tb".
            return "\"" + escapeString(value.toString()) + "\"";
        } else {
            Class<?> type = value.getClass();
            if (Byte.class == type) {
                return formatByte((Byte) value);
            } else if (type.isArray()) {
                return formatArray(type.getComponentType(), value);
            } else {
                return value.toString();
            }
        }
    }
}
