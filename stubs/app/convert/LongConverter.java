// Stand-in for the string-hiding tool's runtime (app.convert.LongConverter): it decodes nothing.
package app.convert;

public class LongConverter {
    public static String format(long id, String[] chunks) {
        return "";
    }
}
