// Stand-in for XUtil's ActivityUtils (com.xuexiang.xutil.app.ActivityUtils), under the name this app uses; only the members it calls.
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.thread.ThreadHelper;
import context.AppContext;

public final class Navigator {

    /** Starts the activity from the top activity, or from the application in a new task. */
    public static void startActivity(Class<? extends Activity> clazz) {
        Activity top = AppContext.getTopActivity();
        Context context = top != null ? top : ThreadHelper.getContext();
        Intent intent = new Intent(context, clazz);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
