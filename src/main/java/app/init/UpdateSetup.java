package app.init;

import android.app.Application;
import android.content.Context;

import com.dordadex.match2022.MyApp;

import com.xuexiang.xupdate.XUpdate;

import app.util2.CommonUtils;

import app.update.HttpRequester;
import app.update.UpdateErrorListener;
import app.update.UpdateTipCallback;
import app.util.TextHelper;

public final class UpdateSetup {

    /**
     * logErrors goes to the error listener, which logs an error only when it is true.
     */
    public static void checkUpdateUrl(Context context, String checkUpdateUrl, boolean logErrors) {
        // An empty URL means no check is started and no error handler is set.
        if (TextHelper.isEmpty(checkUpdateUrl)) {
            return;
        }
        XUpdate.newBuild(context)
                .updateUrl(checkUpdateUrl)
                .update();
        // The error handler is replaced on every call.
        XUpdate.get().setOnUpdateFailureListener(new UpdateErrorListener(logErrors));
    }

    public static void checkUpdate(Context context, boolean logErrors) {
        checkUpdateUrl(context, "https://site.example/challenge/api/app_info", logErrors);
    }

    /**
     * Sets up the shared XUpdate. Checks use GET and send versionCode and the package name as
     * appKey. They run on any network and show no download notification. HttpRequester does the
     * requests and UpdateTipCallback reports the results.
     */
    public static void initUpdate(Application context) {
        XUpdate.get()
                .debug(MyApp.isDebug())
                .isWifiOnly(false)
                .isGet(true)                                     //默认设置使用get请求检查版本
                .setNotification(false)                          // 是否显示下载进度
                .param("versionCode", CommonUtils.getVersionCode(context))
                .param("appKey", context.getPackageName())   //设置请求参数
                .setIUpdateHttpService(new HttpRequester())
                .setIUpdateChecker(new UpdateTipCallback())      //设置自定义的版本更新回调监听
                .init(context);
    }

}
