// Stand-in for com.xuexiang.xupdate.XUpdate (XUpdate), only the members this app calls.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

/**
 * Checks the update URL through the IUpdateHttpService (with the added params), reads the newest version
 * from its JSON answer (see UpdateEntity) and, when its versionCode is above the app's, has the
 * callback prompt; confirming downloads the file and opens it for install. Failures go to the
 * error handler. Callbacks run on the main thread.
 */
public final class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> params = new TreeMap<>();
    private boolean debug;
    private boolean useGet;
    private IUpdateHttpService httpService;
    private DefaultUpdateChecker updateCallback = new DefaultUpdateChecker();
    private OnUpdateFailureListener errorHandler;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** Logs each check's answer. */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** The app passes false: checks run on any network, as this one always does. */
    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean useGet) {
        this.useGet = useGet;
        return this;
    }

    /** The app passes false: no download notification, and this one shows none. */
    public XUpdate setNotification(boolean notification) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setIUpdateChecker(DefaultUpdateChecker updateCallback) {
        this.updateCallback = updateCallback;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    /** XUpdate keeps the application here; this one works with the context given to with(). */
    public void init(Application application) {
    }

    public static final class Builder {
        private final Context context;
        private String url;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public void update() {
            INSTANCE.check(context, url);
        }
    }

    /**
     * The request goes out at once, with no check that a network is up or that another check is
     * already running; XUpdate reports both of these cases to the failure listener.
     */
    private void check(Context context, String url) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> checked(context, result));
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> finish(2000, throwable));
            }
        };
        if (useGet) {
            httpService.get(url, params, callback);
        } else {
            httpService.post(url, params, callback);
        }
    }

    private void checked(Context context, String result) {
        if (debug) {
            Log.d("XUpdate", result);
        }
        UpdateEntity entity;
        try {
            entity = new Gson().fromJson(result, UpdateEntity.class);
        } catch (JsonParseException e) {
            finish(2006, e);
            return;
        }
        // An empty answer, which Gson turns into null, and an answer no newer than the app both
        // end here in onFinish with no error; XUpdate reports these cases to the failure listener
        // with their own codes.
        if (entity != null && entity.versionCode > versionCode(context)) {
            updateCallback.onPrompt(entity, newest -> new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + newest.versionName + "版本？")
                    .setMessage(newest.updateContent)
                    .setPositiveButton("升级", (dialog, which) -> download(context, newest))
                    .setNegativeButton("取消", null)
                    .setOnDismissListener(dialog -> updateCallback.onFinish())
                    .show());
        } else {
            updateCallback.onFinish();
        }
    }

    private void download(Context context, UpdateEntity entity) {
        String fileName = Uri.parse(entity.downloadUrl).getLastPathSegment();
        String path = new File(context.getCacheDir(), "xupdate").getPath();
        httpService.download(entity.downloadUrl, path, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
            }

            // Download progress is dropped, so nothing shows while the file loads; XUpdate's
            // default prompt dialog shows a progress bar during the download.
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onSuccess(File file) {
                main.post(() -> install(context, file));
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> fail(4000, throwable));
            }
        });
    }

    private void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            fail(5000, e);
        }
    }

    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    private void finish(int code, Throwable throwable) {
        fail(code, throwable);
        updateCallback.onFinish();
    }

    private void fail(int code, Throwable throwable) {
        if (errorHandler != null) {
            errorHandler.showFallback(new UpdateError(code, throwable));
        }
    }
}
