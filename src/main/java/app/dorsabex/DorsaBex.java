package app.dorsabex;

import app.invocation.MethodInvocation;

/**
 * Turns one method invocation into a single display string.
 */
public interface DorsaBex {
    String format(MethodInvocation invocation);
}
