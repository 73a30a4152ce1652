/*
 * Formats a long through LongConverter, passing one shared array.
 */
package app.convert;

public class LongFormatter {
    /**
     * Final fixes the reference only; its one element stays writable.
     */
    public static final String[] buffer = {""};

    public static String formatLong(long value) {
        return LongConverter.format(value, buffer);
    }
}
