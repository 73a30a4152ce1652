/*
 * Provides static entry points that configure the shared XHttpConfig. init stores the Application
 * first, then applies the defaults: 15000 ms timeouts, no retries, a 500 ms retry delay, no
 * caching, a serializable disk converter and a cache of 52428800 bytes (50 MiB). The other methods
 * forward to the shared instance or to LogConfig, and setBaseUrl stores a URL only if it passes
 * isUrlValid.
 */
package net.velmenia;

import android.app.Application;
import android.text.TextUtils;

import com.xuexiang.xhttp2.cache.model.CacheMode;

import java.util.List;

import config.LogConfig;

import com.xuexiang.xhttp2.cache.converter.SerializableDiskConverter;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * <p>描述：Http的初始化类</p>
 */
public final class XHttpSetup {

    /**
     * 初始化
     *
     * @param application Application
     */
    public static void init(Application application) {
        // This must run before getInstance, because getInstance throws while no Application is
        // stored.
        XHttpConfig.setApplication(application);
        XHttpConfig.getInstance()
                .setTimeout(15000L)
                .setRetryCount(0)
                .setRetryDelay(500)
                .setCacheMode(CacheMode.NO_CACHE)
                .setConverter(new SerializableDiskConverter())
                .setCacheSize(52428800L);

    }

    /**
     * 添加okhttp的拦截器
     *
     * @param interceptor 拦截器
     */
    public static void addInterceptor(Interceptor interceptor) {
        XHttpConfig.getInstance().addInterceptor(interceptor);
    }

    /**
     * 开启日志
     *
     * @param tagName 日志标签
     */
    public static void enableLogging(String tagName) {
        XHttpConfig.getInstance().enableLogging(tagName);
    }

    /**
     * 设置日志打印等级
     *
     * @param logLevel 日志等级
     */
    public static void setLogLevel(int logLevel) {
        LogConfig.setLevel(logLevel);
    }

    /**
     * 设置baseUrl
     *
     * @param baseUrl 主机地址
     * @return true表示设置成功
     */
    public static boolean setBaseUrl(String baseUrl) {
        if (isUrlValid(baseUrl)) {
            XHttpConfig.getInstance().setBaseUrl(baseUrl);
            return true;
        }
        return false;
    }

    public static boolean isUrlValid(String url) {
        if (!TextUtils.isEmpty(url)) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                List<String> pathSegments = httpUrl.pathSegments();
                String lastPath = pathSegments.get(pathSegments.size() - 1);
                //baseUrl须以/结尾
                return "".equals(lastPath);
            }
        }
        return false;
    }
}
