/*
 * The suffix is the app's version code as decimal text, looked up through the XUtil context.
 */
package prefs;

import com.xuexiang.xutil.XUtil;
import app.util2.CommonUtils;

/**
 * Scope of stored flags: they are kept per app version.
 */
public final class PrefScope {

    public static String getSuffix() {
        return String.valueOf(CommonUtils.getVersionCode(XUtil.getContext()));
    }
}
