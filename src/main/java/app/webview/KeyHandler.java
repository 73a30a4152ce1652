/*
 * Callback contract that receives a key code with its KeyEvent and returns a boolean.
 */
package app.webview;

import android.view.KeyEvent;

public interface KeyHandler {
    boolean onKey(int keyCode, KeyEvent event);
}
