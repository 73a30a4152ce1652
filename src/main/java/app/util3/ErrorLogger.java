/*
 * Writes an update error as a warning under the tag UpdateError in its string form; a null error
 * logs the text null.
 */
package app.util3;

import com.xuexiang.xupdate.entity.UpdateError;

import app.log.Logger;

/**
 * Collects update errors in the log.
 */
public final class ErrorLogger {

    public static void log(UpdateError error) {
        Logger.warn("UpdateError", String.valueOf(error));
    }
}
