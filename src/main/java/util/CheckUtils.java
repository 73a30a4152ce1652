/*
 * Two static helpers: a null check that hands back its argument so calls can be chained, and a
 * cache directory lookup delegated to CommonUtils.getCacheFile.
 */
package util;

import android.content.Context;

import java.io.File;

import app.util2.CommonUtils;

public final class CheckUtils {

    /**
     * Returns its argument, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    public static File getDiskCacheDir(Context context, String dirName) {
        return CommonUtils.getCacheFile(context, dirName);
    }
}
