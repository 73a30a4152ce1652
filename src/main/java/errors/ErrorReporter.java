/*
 * Passes every reported throwable straight to ErrorLog.log.
 */
package errors;

import logging.ErrorLog;

public final class ErrorReporter {

    public static void report(Throwable e) {
        ErrorLog.log(e);
    }
}
