/*
 * Groups two static methods that each take one continuation and return nothing.
 */
package coroutines.util;

import coroutines.core.Continuation;

public final class ContinuationUtils {

    public static final void checkSuspended(Continuation<?> continuation) {
    }

    public static final void checkCompleted(Continuation<?> continuation) {
    }
}
