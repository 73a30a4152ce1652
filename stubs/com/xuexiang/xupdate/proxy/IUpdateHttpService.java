// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy).
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/**
 * Does the update's network requests.
 */
public interface IUpdateHttpService {

    /**
     * XUpdate calls get, post and cancel asyncGet, asyncPost and cancelDownload.
     */
    void get(String url, Map<String, Object> params, Callback callBack);

    void post(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancel(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
