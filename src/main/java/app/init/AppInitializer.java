/*
 * Sets up the app's libraries in a fixed sequence from initAll: utilities and token storage, then
 * the XHttp network stack with base URL and token interceptor, then XPage, XAOP, XUI and XRouter.
 * Each step reads MyApp.isDebug() to switch that library's debug behaviour.
 */
package app.init;

import android.app.Application;

import com.dordadex.match2022.MyApp;
import com.dordadex.match2022.core.BaseActivity;

import com.xuexiang.xrouter.launcher.XRouter;

import com.xuexiang.xui.XUI;

import net.velmenia.XHttpSetup;

import com.xuexiang.xaop.XAOP;

import com.xuexiang.xutil.XUtil;

import com.xuexiang.xpage.PageConfig;

import app.auth.TokenParamsBuilder;
import app.util3.TokenManager;

/**
 * 统一管理所有需要初始化的组件和服务
 *
 */
public final class AppInitializer {

    /**
     * Order matters. Services come first, so TokenManager is initialized before initNetwork adds
     * the token interceptor. XRouter comes last.
     */
    public static void initAll(Application app) {
        initServices(app);
        initNetwork(app);
        initXPage(app);
        initXAOP(app);
        initXUI(app);
        initXRouter(app);
    }

    public static void initServices(Application app) {
        // 初始化工具库
        XUtil.init(app);
        XUtil.debug(MyApp.isDebug());

        // 初始化令牌管理
        TokenManager.init(app);
    }

    public static void initNetwork(Application app) {
        // 初始化网络框架
        XHttpSetup.init(app);
        if (MyApp.isDebug()) {
            // Request logging under the tag "LQ" is turned on only in debug builds; the base URL,
            // log level and token interceptor are set in all builds.
            XHttpSetup.enableLogging("LQ");
        }
        XHttpSetup.setBaseUrl("https://api.example/");
        XHttpSetup.setLogLevel(200);
        XHttpSetup.addInterceptor(new TokenParamsBuilder());
    }

    public static void initXPage(Application app) {
        // XPage hosts its pages in BaseActivity.
        PageConfig.getInstance()
                .debug(MyApp.isDebug())
                .setContainActivityClazz(BaseActivity.class)
                .init(app);
    }

    public static void initXUI(Application app) {
        // UI框架
        XUI.init(app);
        XUI.debug(MyApp.isDebug());
    }

    public static void initXAOP(Application app) {
        XAOP.init(app);
        XAOP.debug(MyApp.isDebug());
        // Permission denials reported by XAOP go to the shared PermissionListener instance.
        XAOP.setOnPermissionDeniedListener(PermissionListener.INSTANCE);
    }

    public static void initXRouter(Application app) {
        // Strict mode and the debug panel are enabled only in debug builds, before init.
        // XRouter.init always runs.
        if (MyApp.isDebug()) {
            XRouter.enableStrictMode();
            XRouter.enableDebugPanel();
        }
        XRouter.init(app);
    }

}
