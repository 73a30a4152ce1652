/*
 * Keeps the log settings as static fields shared by the whole app; callers may use the fields
 * directly or the accessors.
 */
package config;

import app.util2.ArrayFormatter;

/**
 * Log level and the optional formatter for logged objects.
 */
public final class LogConfig {

    /**
     * Null means CommonUtils.formatObject uses ArrayFormatter.
     */
    public static ArrayFormatter.Formatter formatter;

    public static int level;

    public static ArrayFormatter.Formatter getFormatter() {
        return formatter;
    }

    public static void setLevel(int logLevel) {
        level = logLevel;
    }
}
