/*
 * Holds the global HTTP settings in one lazily created shared instance, and most static accessors
 * read from it through getInstance, which first requires an Application stored by setApplication.
 * The instance owns an OkHttp client builder, a Retrofit builder and a disk-cache builder. Its
 * fluent setters change those builders or plain fields and return the same instance for chaining.
 * Clients and caches are built on demand from the builders, so settings take effect only for
 * builds made after they are applied.
 */
package net.velmenia;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.cache.model.CacheMode;
import com.xuexiang.xhttp2.interceptor.HttpLoggingInterceptor;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xhttp2.model.HttpParams;

import java.io.File;
import java.util.concurrent.TimeUnit;

import util.CheckUtils;

import com.xuexiang.xhttp2.cache.converter.IDiskConverter;
import com.xuexiang.xhttp2.cache.converter.GsonDiskConverter;

import com.xuexiang.xhttp2.request.CustomRequest;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import interceptor.DefaultInterceptor;

import http.handler.DefaultHandler;

import net.dralafen.HttpCache;

import logging.LogUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * http配置类
 */
public final class XHttpConfig {

    /**
     * Must be set through setApplication before the first getInstance call, because the
     * constructor passes it to the cache builder as its context.
     */
    public static Application application;

    /**
     * Volatile so that the double-checked locking in getInstance never hands a partly constructed
     * instance to another thread.
     */
    public static volatile XHttpConfig instance;

    public HttpHeaders headers;
    public HttpParams params;

    public String baseUrl;

    public OkHttpClient.Builder okHttpBuilder;
    public Retrofit.Builder retrofitBuilder;
    public HttpCache.Builder requestBuilder;

    public DefaultHandler httpsConfig;

    public File cacheDir;
    public String cacheKey = "";
    public long cacheSize;

    public CookieJar cookieJar = null;
    public CacheMode cacheMode = CacheMode.NO_CACHE;
    public long cacheTime = -1L;

    public int retryCount = 0;
    public int retryDelay = 500;
    public int currentRetry = 0;

    /**
     * Every client starts with a DefaultInterceptor as a network interceptor and 15000 ms connect,
     * read and write timeouts; setTimeout later overwrites all three.
     */
    public XHttpConfig() {
        okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addNetworkInterceptor(new DefaultInterceptor());
        okHttpBuilder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(15000L, TimeUnit.MILLISECONDS);

        retrofitBuilder = new Retrofit.Builder();

        requestBuilder = new HttpCache.Builder()
                .setContext(application)
                .setSerializer(new GsonDiskConverter());

    }

    public static long getCacheTime() {
        return getInstance().cacheTime;
    }

    public static CustomRequest createGsonRetrofit() {
        return new CustomRequest().addConverterFactory(GsonConverterFactory.create(new Gson()));
    }

    public static File getCacheDir() {
        return getInstance().cacheDir;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public static long getCacheSize() {
        return getInstance().cacheSize;
    }

    public static CacheMode getCacheMode() {
        return getInstance().cacheMode;
    }

    public static HttpHeaders getHeaders() {
        return getInstance().headers;
    }

    public static HttpParams getParams() {
        return getInstance().params;
    }

    public static Context getApplicationContext() {
        checkInit();
        return application;
    }

    public static CookieJar getCookieJar() {
        return getInstance().cookieJar;
    }

    public static DefaultHandler getHttpsConfig() {
        return getInstance().httpsConfig;
    }

    /**
     * Throws through checkInit when no Application is stored. The unlocked check keeps later calls
     * free of locking, and the second check inside the lock stops two racing threads from each
     * creating an instance.
     */
    public static XHttpConfig getInstance() {
        checkInit();
        if (instance == null) {
            synchronized (XHttpConfig.class) {
                if (instance == null) {
                    instance = new XHttpConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new client from the shared builder on each call, so interceptors or timeouts added
     * afterwards reach only clients built later.
     */
    public static OkHttpClient buildOkHttpClient() {
        return getInstance().okHttpBuilder.build();
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        return getInstance().retrofitBuilder;
    }

    public static OkHttpClient.Builder getOkHttpBuilder() {
        return getInstance().okHttpBuilder;
    }

    public static int getRetryCount() {
        return getInstance().retryCount;
    }

    public static String getCacheKey() {
        return getInstance().cacheKey;
    }

    public static int getCurrentRetry() {
        return getInstance().currentRetry;
    }

    public static int getRetryDelay() {
        return getInstance().retryDelay;
    }

    /**
     * Returns a new HttpCache built from the shared cache builder on every call, using whatever
     * serializer is set at that moment.
     */
    public static HttpCache getRetrofit() {
        return getInstance().requestBuilder.build();
    }

    public static HttpCache.Builder getRequestBuilder() {
        return getInstance().requestBuilder;
    }

    /**
     * 初始化
     *
     * @param app Application
     */
    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * 检查是否进行了全局初始化
     */
    public static void checkInit() {
        // This is an Error rather than an Exception, so ordinary catch (Exception) blocks do not
        // intercept it.
        if (application == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XHttp.init() 初始化！");
        }
    }

    /**
     * 添加okhttp的拦截器
     *
     * @param interceptor 拦截器
     * @return this
     */
    public XHttpConfig addInterceptor(Interceptor interceptor) {
        // Interceptors added here run as application interceptors, alongside the network-level
        // DefaultInterceptor added in the constructor.
        okHttpBuilder.addInterceptor(CheckUtils.checkNotNull(interceptor, "interceptor == null"));
        return this;
    }

    /**
     * A null argument removes no earlier logging interceptor; it only switches LogUtils output
     * off. A non-null argument is appended and switches the output on.
     */
    public XHttpConfig addLoggingInterceptor(HttpLoggingInterceptor loggingInterceptor) {
        if (loggingInterceptor != null) {
            okHttpBuilder.addInterceptor(loggingInterceptor);
            LogUtils.setEnabled(true);
        } else {
            LogUtils.setEnabled(false);
        }
        return this;
    }

    /**
     * 开启日志，tagName为空时关闭日志
     *
     * @param tagName 日志标签
     * @return this
     */
    public XHttpConfig enableLogging(String tagName) {
        // Each call with a non-empty tag appends another body-level logging interceptor and uses
        // the tag for LogUtils. A null or empty tag only turns LogUtils off.
        if (!TextUtils.isEmpty(tagName)) {
            addLoggingInterceptor(new HttpLoggingInterceptor(tagName, true).setLevel(HttpLoggingInterceptor.Level.BODY));
            LogUtils.setTag(tagName);
        } else {
            LogUtils.setEnabled(false);
        }
        return this;
    }

    public XHttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = CheckUtils.checkNotNull(baseUrl, "mBaseUrl == null");
        return this;
    }

    /**
     * 设置数据转换器
     *
     * @param converter 转换器
     * @return this
     */
    public XHttpConfig setConverter(IDiskConverter converter) {
        requestBuilder.setSerializer(CheckUtils.checkNotNull(converter, "converter == null"));
        return this;
    }

    /**
     * 全局设置缓存模式
     *
     * @param cacheMode 缓存类型
     * @return this
     */
    public XHttpConfig setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * 设置缓存大小
     *
     * @param cacheSize 单位bytes
     * @return this
     */
    public XHttpConfig setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    /**
     * 超时重试次数
     *
     * @param retryCount >= 0
     * @return this
     */
    public XHttpConfig setRetryCount(int retryCount) {
        // Zero means no retries. Negative counts throw before the field changes, so a rejected
        // call leaves the previous value in place.
        if (retryCount < 0) {
            throw new IllegalArgumentException("mRetryCount must >= 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    /**
     * 超时重试延迟
     *
     * @param retryDelay ms (>= 0)
     * @return this
     */
    public XHttpConfig setRetryDelay(int retryDelay) {
        // Zero is accepted; only negative delays throw.
        if (retryDelay < 0) {
            throw new IllegalArgumentException("mRetryDelay must > 0");
        }
        this.retryDelay = retryDelay;
        return this;
    }

    /**
     * 为所有请求统一设置超时时间
     *
     * @param timeout ms
     * @return this
     */
    public XHttpConfig setTimeout(long timeout) {
        // Applies one value to the read, write and connect timeouts, replacing the 15000 ms
        // defaults; for example, setTimeout(30000) gives each phase 30 s.
        okHttpBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        return this;
    }
}
