/*
 * Robolectric tests of TokenParamsBuilder against the local TestBackend. The app's configured
 * interceptors must sign a real info request with the stored login token. A bare OkHttp client
 * shows exactly where the token is placed. Two calls held inside one shared builder at the same
 * moment must each keep their own URL.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import net.velmenia.XHttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api.FormApi;
import app.bean.RankingEntry;
import app.bean.UserBean;
import app.util3.TokenManager;
import callback.ApiCallback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import com.xuexiang.xhttp2.request.CustomRequest;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TokenParamsBuilderTest {

    /**
     * Returns the first value passed to onSuccess, once TestBackend.idleUntil sees one.
     */
    private <T> T call(io.reactivex.Observable<T> request, CustomRequest presenter) throws Exception {
        List<T> out = new ArrayList<>();
        presenter.execute(request, new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                out.add(data);
            }
        });
        TestBackend.idleUntil(() -> !out.isEmpty());
        return out.get(0);
    }

    @Test
    public void appInterceptorSignsInfoRequestWithStoredToken() throws Exception {
        TestBackend.start();
        CustomRequest presenter = XHttpConfig.createGsonRetrofit();
        FormApi api = presenter.create(FormApi.class);
        TokenManager.login(call(api.login("carol", "carol2022"), presenter).getToken());
        List<TokenParamsBuilder> appBuilders = new ArrayList<>();
        for (Interceptor i : XHttpConfig.getOkHttpBuilder().interceptors()) {
            // setSignEnabled returns the builder, so it can be added inline. Only the builders
            // switched on here are remembered, so finally can switch them back off.
            if (i instanceof TokenParamsBuilder) appBuilders.add(((TokenParamsBuilder) i).setSignEnabled(true));
        }
        try {
            // No token field: the app's interceptor adds the stored one.
            presenter = XHttpConfig.createGsonRetrofit();
            assertEquals("Carol", call(presenter.create(FormApi.class).fetchInfo(null), presenter).getNick());
        } finally {
            // Restores the default so later tests get unsigned requests from the shared app
            // builder.
            for (TokenParamsBuilder b : appBuilders) b.setSignEnabled(false);
        }
    }

    private static Request sent;

    private static String send(TokenParamsBuilder builder, Request request) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(builder)
                .addInterceptor(chain -> chain.proceed(sent = chain.request())).build();
        client.newCall(request).execute().close();
        // Requests without a body, such as the GET here, are compared by path and query; all
        // others by their body decoded as UTF-8.
        if (sent.body() == null) return sent.url().encodedPath() + "?" + sent.url().encodedQuery();
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        return body.readUtf8();
    }

    @Test
    public void tokenGoesToGetQueryAndPostFormOnlyWhenSigning() throws Exception {
        String base = TestBackend.start();
        TokenManager.saveToken("tok-1");
        Request get = new Request.Builder().url(base + "/time?a=1").build();
        Request post = new Request.Builder().url(base + "/login")
                .post(new FormBody.Builder().add("username", "x y").build()).build();
        TokenParamsBuilder builder = new TokenParamsBuilder();
        // With signing off, both requests go out unchanged; the form still encodes the space as
        // %20.
        assertEquals("/time?a=1", send(builder, get));
        assertEquals("username=x%20y", send(builder, post));
        builder.setSignEnabled(true);
        assertEquals("/time?a=1&token=tok-1", send(builder, get));
        // A query key that merely starts with token does not stop the token from being appended.
        assertEquals("/time?tokens=1&token=tok-1", send(builder, new Request.Builder().url(base + "/time?tokens=1").build()));
        // In the form, the token comes before the existing username field.
        assertEquals("token=tok-1&username=x%20y", send(builder, post));
    }

    @Test
    public void requestsPassingThroughAtOnceKeepTheirOwnUrls() throws Exception {
        String base = TestBackend.start();
        CountDownLatch postInside = new CountDownLatch(1);
        CountDownLatch getInside = new CountDownLatch(1);
        // the POST's common params wait until a GET has passed into the same interceptor
        TokenParamsBuilder shared = new TokenParamsBuilder() {
            @Override
            public TreeMap<String, Object> addCommonParams(TreeMap<String, Object> params) {
                if (params.isEmpty()) {
                    postInside.countDown();
                    try {
                        getInside.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                } else {
                    getInside.countDown();
                }
                return super.addCommonParams(params);
            }
        };
        List<String> posted = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(shared).addInterceptor(chain -> {
            if ("POST".equals(chain.request().method())) posted.add(chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        }).build();
        Thread poster = new Thread(() -> {
            try {
                client.newCall(new Request.Builder().url(base + "/login").post(RequestBody.create(null, "")).build()).execute().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        poster.start();
        // The GET is sent only after the POST is already waiting inside the builder.
        postInside.await(5, TimeUnit.SECONDS);
        client.newCall(new Request.Builder().url(base + "/time?a=1").build()).execute().close();
        poster.join();
        // Only the POST was recorded, with its own path, so the GET's URL did not leak into it.
        assertEquals(Collections.singletonList("/login"), posted);
    }
}
