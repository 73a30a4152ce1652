/*
 * Copies every entry of the supplied HttpHeaders map onto each outgoing request before passing it
 * along the chain.
 */
package http.client;

import com.xuexiang.xhttp2.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import logging.LogUtils;

public class HeaderInterceptor implements Interceptor {
    public HttpHeaders headers;

    public HeaderInterceptor(HttpHeaders httpHeaders) {
        this.headers = httpHeaders;
    }

    @Override
    public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        Request.Builder newBuilder = interceptorChain.request().newBuilder();
        if (this.headers.headersMap.isEmpty()) {
            return interceptorChain.proceed(newBuilder.build());
        }
        try {
            for (Map.Entry<String, String> entry : this.headers.headersMap.entrySet()) {
                // addHeader appends, so a name already present on the request ends up with both
                // values rather than being replaced.
                newBuilder.addHeader(entry.getKey(), entry.getValue()).build();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return interceptorChain.proceed(newBuilder.build());
    }
}
