package app.init;

import android.app.Application;

import com.dordadex.match2022.MyApp;
import com.dordadex.match2022.core.BaseActivity;

import router.XRouter;

import app.logconfig.LogConfig;

import net.velmenia.XHttpSetup;

import app.analytics.Analytics;

import app.thread.ThreadHelper;

import app.activity.ActivityStack;

import app.auth.TokenParamsBuilder;
import app.util3.TokenManager;

/**
 * 统一管理所有需要初始化的组件和服务
 *
 */
public final class AppInitializer {

    /**
     * Order matters. Services come first, so TokenManager is initialized before initNetwork adds
     * the token interceptor. Debug tools come last.
     */
    public static void initAll(Application app) {
        initServices(app);
        initNetwork(app);
        initActivityStack(app);
        initAnalytics(app);
        initLogging(app);
        initDebug(app);
    }

    public static void initServices(Application app) {
        // 初始化线程管理
        ThreadHelper.init(app);
        ThreadHelper.setDebug(MyApp.isDebug());

        // 初始化令牌管理
        TokenManager.init(app);
    }

    public static void initNetwork(Application app) {
        // 初始化网络框架
        XHttpSetup.init(app);
        // Request logging is on only in debug builds. The base URL, log level and token
        // interceptor apply in every build.
        if (MyApp.isDebug()) {
            XHttpSetup.enableLogging("LQ");
        }
        XHttpSetup.setBaseUrl("https://api.example/");
        XHttpSetup.setLogLevel(200);
        XHttpSetup.addInterceptor(new TokenParamsBuilder());
    }

    public static void initActivityStack(Application app) {
        ActivityStack.instance()
                .setDebug(MyApp.isDebug())
                .setRootActivity(BaseActivity.class)
                .init(app);
    }

    public static void initLogging(Application app) {
        // 日志管理
        LogConfig.init(app);
        LogConfig.setDebug(MyApp.isDebug());
    }

    public static void initAnalytics(Application app) {
        Analytics.init(app);
        Analytics.setDebug(MyApp.isDebug());
        // Uses the one shared listener instance.
        Analytics.setPermissionListener(PermissionListener.INSTANCE);
    }

    public static void initDebug(Application app) {
        // Strict mode and the debug panel are enabled only in debug builds, before init.
        // XRouter.init always runs.
        if (MyApp.isDebug()) {
            XRouter.enableStrictMode();
            XRouter.enableDebugPanel();
        }
        XRouter.init(app);
    }

}
