/*
 * Holds a single process-wide login flag, which is false until set.
 */
package app.util3;

/**
 * Whether a user is logged in, as last reported by TokenManager.
 */
public final class LoginState {

    public static boolean loggedIn;

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }
}
