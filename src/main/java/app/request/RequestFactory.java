package app.request;

import net.velmenia.XHttpConfig;
import request.RequestBuilder;

/**
 * Single shared instance; get and getCached differ only by the cached(true) flag.
 */
public final class RequestFactory {
    public static final RequestFactory instance = new RequestFactory();

    public final RequestBuilder get() {
        return XHttpConfig.createGsonRetrofit();
    }

    public final RequestBuilder getCached() {
        return XHttpConfig.createGsonRetrofit().cached(true);
    }
}
