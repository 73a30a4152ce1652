/*
 * Adapts the HttpManager layer to XUpdate's IUpdateHttpService. The constructor builds an
 * OkHttpClient with 20-second connect and read timeouts and offers it to HttpManager.getInstance;
 * get, post and download then build requests through HttpManager's builders and forward each
 * StringCallback or FileCallback event to the XUpdate callback. Parameter maps are converted to
 * string maps first.
 */
package app.update;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import app.http.HttpManager;

import app.callback.FileCallback;
import app.callback.StringCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 更新版本的网络请求处理
 *
 */
public class HttpRequester implements IUpdateHttpService {

    public HttpRequester() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        // getInstance keeps the first client it sees, so these timeouts take effect only if no
        // HttpManager instance exists before this constructor runs.
        HttpManager.getInstance(client);
    }

    @Override
    public void get(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        HttpManager.newRequestBuilder()
                .url(url).params(toStringMap(params)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void post(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        HttpManager.newPostBuilder()
                .url(url).params(toStringMap(params)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callback) {
        // The download request carries no parameters; FileCallback gets the target directory and
        // file name, and onBefore runs the base behaviour before reporting the start.
        HttpManager.newRequestBuilder()
                .url(url).build()
                .execute(new FileCallback(path, fileName) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancel(@NonNull String requestTag) {

    }

    /**
     * Copies entries into a TreeMap, so parameters come out sorted by key, e.g. versionCode=5 and
     * appKey=x become appKey=x, versionCode=5; each value is turned into text with toString, so a
     * null value throws.
     */
    public final Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }
}
