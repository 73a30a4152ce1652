/*
 * Contract for turning an intercepted call's Continuation into a text description.
 */
package app.dorsabex;

import aspect.joinpoint.Continuation;

public interface DorsaBex {
    String format(Continuation invocation);
}
