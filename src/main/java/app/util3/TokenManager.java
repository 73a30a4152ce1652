/*
 * Holds the login token in a static field and mirrors it into MmkvStore under KEY_TOKEN. init must
 * run first: it initializes MmkvStore and loads the saved token, or an empty string when none is
 * stored. login stores only non-empty tokens. logout clears the token, marks LoginState as logged
 * out and opens LoginActivity.
 */
package app.util3;

import android.content.Context;

import com.dordadex.match2022.activity.LoginActivity;

import com.xuexiang.xutil.app.ActivityUtils;

import app.util.TextHelper;

/**
 * Token 管理类
 */
public final class TokenManager {

    private static final String KEY_TOKEN = "com.dordadex.match.utils.KEY_TOKEN";

    public static String token;

    /**
     * 清除token
     */
    public static void clearToken() {
        token = null;
        MmkvStore.remove(KEY_TOKEN);
    }

    /**
     * 获取token
     */
    public static String getToken() {
        return token;
    }

    /**
     * 登录，token不为空时保存token
     */
    public static boolean login(String str) {
        if (!TextHelper.isEmpty(str)) {
            MessageHelper.showSuccess("登录成功！");
            saveToken(str);
            return true;
        }
        MessageHelper.showError("登录失败！");
        return false;
    }

    public static void logout() {
        clearToken();
        MessageHelper.showSuccess("登出成功！");
        LoginState.setLoggedIn(false);
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        MmkvStore.init(context);
        token = MmkvStore.getString(KEY_TOKEN, "");
    }

    /**
     * 是否登录
     */
    public static boolean isLoggedIn() {
        // Checks the stored key rather than the in-memory field, so the result turns false after
        // clearToken.
        return MmkvStore.containsKey(KEY_TOKEN);
    }

    public static void saveToken(String token) {
        TokenManager.token = token;
        MmkvStore.put(KEY_TOKEN, token);
    }
}
