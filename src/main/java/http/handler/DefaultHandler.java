/*
 * An empty ResultHandler implementation that adds no members of its own.
 */
package http.handler;

import handling.ResultHandler;

public class DefaultHandler implements ResultHandler {
}
