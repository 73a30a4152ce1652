/*
 * Interceptor that leaves request builders untouched and only adds a token to the common
 * parameters.
 */
package app.auth;

import java.util.TreeMap;

import http.client.BaseParamsInterceptor;
import okhttp3.Request;
import app.util3.TokenManager;

public class TokenParamsBuilder extends BaseParamsInterceptor<TokenParamsBuilder> {

    @Override
    public Request.Builder customizeBuilder(Request.Builder builder) {
        return builder;
    }

    @Override
    public TreeMap<String, Object> addCommonParams(TreeMap<String, Object> params) {
        if (getSignEnabled()) {
            // Added only while signing is on; the map is changed in place, and an existing "token"
            // entry is replaced.
            params.put("token", TokenManager.getToken());
        }
        return params;
    }
}
