// Stand-in for com.just.agentweb.AgentWebUIControllerImplBase (AgentWeb), only the members this app uses.
package uicontrol;

import android.util.Log;

public class BaseUIController {
    protected String logTag = getClass().getSimpleName();

    public void onMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
