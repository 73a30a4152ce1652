/*
 * Copies a bundled asset into a file under the app's external files directory when that file is
 * not there yet. getExternalDir builds the directory path. copyAssetIfMissing appends a suffix to
 * that path and, if no regular file exists at the result, streams the asset on a new background
 * thread, so the caller returns before the copy finishes.
 */
package app.util3;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.convert.LongFormatter;

public class AssetCopier {
  public static final String PRIMARY_TEXT = LongFormatter.formatLong(-278019129023025L);
  public static final String SECONDARY_TEXT = LongFormatter.formatLong(-277971884382769L);

  // 目标文件不存在时，在后台线程中从 assets 拷贝
  public static void copyAssetIfMissing(final Context context) {
    // The target is the external directory path followed by a suffix, both built from
    // LongFormatter.formatLong values.
    final String path = getExternalDir(context) + LongFormatter.formatLong(-278079258565169L);
    File file = new File(path);
    LongFormatter.formatLong(-278169452878385L);
    StringBuilder sb = new StringBuilder();
    sb.append(LongFormatter.formatLong(-278156567976497L));
    sb.append(path);
    // A copy starts only when the path is missing or is not a regular file; an existing file is
    // left as it is.
    if (!file.isFile()) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          AssetManager assets = context.getAssets();
          try (InputStream input = assets.open(LongFormatter.formatLong(-277821560527409L));
               FileOutputStream fileOutputStream = new FileOutputStream(path)) {
            // The asset is read in chunks of up to 2048 bytes; read returns -1 only at the end of
            // the asset, which ends the loop.
            byte[] buffer = new byte[2048];
            while (true) {
              int read = input.read(buffer);
              if (read != -1) {
                fileOutputStream.write(buffer, 0, read);
              } else {
                input.close();
                fileOutputStream.close();
                return;
              }
            }
          } catch (Throwable th) {
            // A partial copy is removed, so the next call copies again.
            if (file.isFile()) {
              file.delete();
            }
          }
        }
      }).start();
    }
  }

  /**
   * The result is the absolute path of getExternalFilesDir for a formatLong-named subdirectory,
   * followed by a second formatLong suffix.
   */
  public static String getExternalDir(Context context) {
    StringBuilder append = new StringBuilder();
    append.append(context.getExternalFilesDir(LongFormatter.formatLong(-277954704513585L)).getAbsolutePath());
    append.append(LongFormatter.formatLong(-277937524644401L));
    return append.toString();
  }
}
