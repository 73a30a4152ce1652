/*
 * Singleton that builds requests from XHttpConfig: get returns a fresh Gson request, and getCached
 * calls create(true) on a new one.
 */
package app.request;

import net.velmenia.XHttpConfig;
import com.xuexiang.xhttp2.request.CustomRequest;

public final class RequestFactory {
    public static final RequestFactory instance = new RequestFactory();

    public final CustomRequest get() {
        return XHttpConfig.createGsonRetrofit();
    }

    public final CustomRequest getCached() {
        return XHttpConfig.createGsonRetrofit().create(true);
    }
}
