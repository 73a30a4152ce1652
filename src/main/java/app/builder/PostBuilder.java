/*
 * Same setters as GetBuilder, but build sends the params as a URL-encoded form body in a POST to
 * the unchanged url.
 */
package app.builder;

import java.util.Map;

import app.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Builds a POST request: the params become the form body.
 */
public class PostBuilder extends GetBuilder {

    @Override
    public RequestCall build() {
        // Null or empty params still give a POST, just with an empty form body.
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        // The url string is parsed here, and an invalid one throws IllegalArgumentException.
        return new RequestCall(this, new Request.Builder().url(url).post(body.build()).build());
    }
}
