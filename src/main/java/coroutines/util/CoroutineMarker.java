/*
 * Declares an empty marker interface with no members.
 */
package coroutines.util;

public interface CoroutineMarker {}
