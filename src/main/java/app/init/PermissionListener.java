package app.init;

import com.xuexiang.xaop.util.PermissionUtils;

public final class PermissionListener implements PermissionUtils.OnPermissionDeniedListener {

    /**
     * The single shared instance, passed to Analytics.setPermissionListener.
     */
    public static final PermissionListener INSTANCE = new PermissionListener();

}
