/*
 * Collects a URL and a parameter map through chained setters, then build turns them into a
 * RequestCall whose GET request carries each parameter as a query pair. The builder travels with
 * the call so that its id can reach the callbacks.
 */
package app.builder;

import java.util.Map;

import app.request.RequestCall;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds a GET request: the params become the query.
 */
public class GetBuilder {
    public String url;
    public Map<String, String> params;
    /**
     * No setter assigns this field, so getId returns 0 unless the field is written directly.
     */
    public int id;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public int getId() {
        return id;
    }

    public RequestCall build() {
        // HttpUrl.get throws IllegalArgumentException for a null or non-http(s) url, so url must
        // be set before build.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return new RequestCall(this, new Request.Builder().url(builder.build()).build());
    }
}
