/*
 * Streams a response body to a file in 8 KB chunks and posts a progress update through the shared
 * dispatcher after each chunk. It returns the written File to the callback flow. Subclasses supply
 * inProgress, which runs on the dispatcher rather than on the reading thread.
 */
package app.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.http.HttpManager;
import app.util2.CommonUtils;

import okhttp3.Response;

/**
 * Saves the response body as destFileName in destFileDir, reporting progress on the dispatcher.
 */
public abstract class FileCallback extends ResultCallback<File> {

    public final String destFileDir;
    public final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void inProgress(float progress, long total, int id);

    @Override
    public File parseResponse(Response response, final int id) throws Exception {
        // contentLength is -1 when the length is unknown, and progress then stays 0 for every
        // chunk.
        final long total = response.body().contentLength();
        File dir = new File(destFileDir);
        // The mkdirs result is not checked; if the directory does not exist afterwards, the
        // FileOutputStream below throws.
        dir.mkdirs();
        File file = new File(dir, destFileName);
        InputStream in = response.body().byteStream();
        // An existing file with this name is overwritten.
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Example: total 20000 read in chunks of 8192, 8192 and 3616 gives progress 0.41,
                // 0.82, then 1.0.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                HttpManager.getDefault().dispatcher.execute(() -> inProgress(progress, total, id));
            }
            out.flush();
        } finally {
            // Runs on success and on failure, so both streams are always closed.
            CommonUtils.closeQuietly(in, out);
        }
        return file;
    }
}
