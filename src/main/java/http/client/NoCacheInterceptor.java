/*
 * Forces Cache-Control: no-cache on both the outgoing request and the returned response, replacing
 * any value either already had.
 */
package http.client;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

public class NoCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        return interceptorChain.proceed(interceptorChain.request().newBuilder().header("Cache-Control", "no-cache").build()).newBuilder().header("Cache-Control", "no-cache").build();
    }
}
