/*
 * Sends real OkHttp requests to TestBackend's /time path to check HeaderInterceptor and
 * NoCacheInterceptor. send() places the interceptor under test as an application interceptor, plus
 * a network interceptor that stores the outgoing request in sent. Each assertion therefore sees
 * the headers exactly as they were sent.
 */
package http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xuexiang.xhttp2.model.HttpHeaders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    private Request sent;

    private Response send(Interceptor interceptor, String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .addNetworkInterceptor(chain -> chain.proceed(sent = chain.request())).build();
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        // Closing releases the connection. The headers stay readable from the returned Response
        // afterwards.
        response.close();
        return response;
    }

    @Test
    public void headerAndNoCacheInterceptorsSetTheirHeaders() throws Exception {
        String url = TestBackend.start() + "/time";
        HttpHeaders headers = new HttpHeaders();
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(headers);
        send(headerInterceptor, url);
        assertNull(sent.header("X-Client"));
        // The headers are kept by reference: a later entry reaches the next request.
        headers.headersMap.put("X-Client", "match");
        send(headerInterceptor, url);
        assertEquals("match", sent.header("X-Client"));

        Response response = send(new NoCacheInterceptor(), url);
        assertEquals("no-cache", sent.header("Cache-Control"));
        // NoCacheInterceptor also sets Cache-Control on the response it returns.
        assertEquals("no-cache", response.header("Cache-Control"));
    }
}
