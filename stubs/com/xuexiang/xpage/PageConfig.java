// Stand-in for XPage's PageConfig (com.xuexiang.xpage.PageConfig), only the members this app calls.
package com.xuexiang.xpage;

import android.app.Application;

/**
 * XPage registers its pages and their host activity here. In this app BaseFragment opens pages
 * itself (a fragment transaction in the current activity), so the settings are accepted and
 * nothing more is needed.
 */
public final class PageConfig {

    private static final PageConfig INSTANCE = new PageConfig();

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    public PageConfig debug(boolean debug) {
        return this;
    }

    public PageConfig setContainActivityClazz(Class<?> rootActivity) {
        return this;
    }

    public void init(Application application) {
    }
}
