// Stand-in for com.blankj.utilcode.util.GsonUtils (AndroidUtilCode), only the members this app calls.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
