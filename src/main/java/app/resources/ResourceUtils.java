package app.resources;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import app.thread.ThreadHelper;

public final class ResourceUtils {
    /**
     * Always resolves through ThreadHelper.getApp(), never through a caller's context.
     */
    public static Resources getResources2() {
        return ThreadHelper.getApp().getResources();
    }

    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    public static String getString2(@StringRes int id) {
        return getResources2().getString(id);
    }
}
