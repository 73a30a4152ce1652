package app.resources;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.xuexiang.xutil.XUtil;

public final class ResourceUtils {
    /**
     * Always resolves through XUtil.getApp(), never through a caller's context.
     */
    public static Resources getResources2() {
        return XUtil.getApp().getResources();
    }

    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    public static String getString2(@StringRes int id) {
        return getResources2().getString(id);
    }
}
