// Stand-in for XUtil's ActivityUtils / activity lifecycle helper, under the name this app uses; only the members it calls.
package context;

import android.app.Activity;

import app.thread.ThreadHelper;

public final class AppContext {

    /** The activity resumed last and not yet destroyed, or null. */
    public static Activity getTopActivity() {
        return ThreadHelper.getInstance().getTopActivity();
    }
}
