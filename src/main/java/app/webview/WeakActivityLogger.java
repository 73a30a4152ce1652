package app.webview;

import com.just.agentweb.AgentWebUIControllerImplBase;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * UI controller that holds the activity only through a weak reference, so it does not stop the
 * activity from being garbage collected. It logs each message's tag after the parent has handled
 * the message.
 */
public class WeakActivityLogger extends AgentWebUIControllerImplBase {
    public WeakReference<Activity> activityRef;

    public WeakActivityLogger(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onMessage(String tag, String message) {
        super.onMessage(tag, message);
        Log.i(logTag, "message:" + tag);
    }
}
