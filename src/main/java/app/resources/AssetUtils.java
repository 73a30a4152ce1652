/*
 * Reads application assets through the Resources from ResourceUtils and logs IOExceptions through
 * ErrorLog. openAsset throws, openAssetQuietly turns a failure into null, and
 * readAssetTextWithEncoding uses the quiet variant to return the whole asset as text, or an empty
 * string on any failure.
 */
package app.resources;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import logging.ErrorLog;

import app.util2.CommonUtils;

public final class AssetUtils {
    public static AssetManager getAssetManager() {
        return ResourceUtils.getResources2().getAssets();
    }

    public static InputStream openAssetQuietly(String name) {
        try {
            return openAsset(name);
        } catch (IOException e) {
            ErrorLog.log(e);
            return null;
        }
    }

    public static InputStream openAsset(String name) throws IOException {
        return getAssetManager().open(name);
    }

    public static String readAssetText(String name) {
        return readAssetTextWithEncoding(name, "utf-8");
    }

    public static String readAssetTextWithEncoding(String name, String encoding) {
        InputStream inputStream = null;
        byte[] buffer = null;
        String result = "";
        try {
            inputStream = openAssetQuietly(name);
            if (inputStream == null) {
                return "";
            }
            // The buffer is sized from available() and filled by a single read() call. For a
            // 12-byte asset this gives a 12-byte buffer.
            int size = inputStream.available();

            buffer = new byte[size];
            inputStream.read(buffer);

            // An unknown encoding name throws UnsupportedEncodingException. The catch logs it, and
            // result stays empty.
            result = new String(buffer, encoding);
        } catch (Exception e) {
            ErrorLog.log(e);
        } finally {
            CommonUtils.closeQuietly(inputStream);
        }
        return result;
    }
}
