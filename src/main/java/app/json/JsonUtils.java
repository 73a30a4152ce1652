/*
 * Gson wrappers that create a new Gson instance on every call.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class JsonUtils {
    /**
     * Malformed JSON prints a stack trace and returns null instead of throwing, so callers must
     * check for null.
     */
    public static <T> T fromJson2(String json, Type type) {
        T result;
        try {
            result = new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String toJson2(Object src) {
        return new Gson().toJson(src);
    }
}
