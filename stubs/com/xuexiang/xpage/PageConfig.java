// Stand-in for XPage's PageConfig (com.xuexiang.xpage.PageConfig), under the name this app uses; only the members it calls.
package app.activity;

import android.app.Application;

/**
 * XPage registers its pages and their host activity here. In this app BaseFragment opens pages
 * itself (a fragment transaction in the current activity), so the settings are accepted and
 * nothing more is needed.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack instance() {
        return INSTANCE;
    }

    public ActivityStack setDebug(boolean debug) {
        return this;
    }

    public ActivityStack setRootActivity(Class<?> rootActivity) {
        return this;
    }

    public void init(Application application) {
    }
}
