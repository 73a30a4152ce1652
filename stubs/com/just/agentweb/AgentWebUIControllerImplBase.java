// Stand-in for com.just.agentweb.AgentWebUIControllerImplBase (AgentWeb), only the members this app uses.
package com.just.agentweb;

import android.util.Log;

public class AgentWebUIControllerImplBase {
    protected String logTag = getClass().getSimpleName();

    public void onMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
