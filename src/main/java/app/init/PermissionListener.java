package app.init;

import com.xuexiang.xaop.util.PermissionUtils;

public final class PermissionListener implements PermissionUtils.OnPermissionDeniedListener {

    /**
     * The single shared instance, passed to XAOP.setOnPermissionDeniedListener.
     */
    public static final PermissionListener INSTANCE = new PermissionListener();

}
