// Stand-in for XUtil's ActivityUtils (com.xuexiang.xutil.app.ActivityUtils), only the members this app calls.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    /** The activity resumed last and not yet destroyed, or null. */
    public static Activity getTopActivity() {
        return XUtil.getInstance().getTopActivity();
    }

    /** Starts the activity from the top activity, or from the application in a new task. */
    public static void startActivity(Class<? extends Activity> clazz) {
        Activity top = getTopActivity();
        Context context = top != null ? top : XUtil.getContext();
        Intent intent = new Intent(context, clazz);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
