/*
 * Checks the app-wide XHttp setup. It covers the base URL and token interceptor installed at app
 * start, a request through an interceptor added with XHttpSetup.addInterceptor, and which base
 * URLs setBaseUrl accepts. It also covers default and changed timeouts and retry settings, and
 * what enableLogging does. The interceptor list and the application field are shared statics, so
 * the added interceptors are removed and the application is restored after use.
 */
package net.velmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xuexiang.xhttp2.interceptor.HttpLoggingInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.CommonApi;
import app.auth.TokenParamsBuilder;
import app.bean.TimeBean;
import callback.ApiCallback;
import logging.LogUtils;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import com.xuexiang.xhttp2.request.CustomRequest;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class XHttpSetupTest {

    @Test
    public void appSetupReachesBackendThroughAddedInterceptor() throws Exception {
        // MyApp's start ran XHttpSetup.init and the app's own settings.
        assertEquals("https://api.example/", XHttpConfig.getBaseUrl());
        // The client built from the shared configuration must already hold a TokenParamsBuilder
        // among its application interceptors.
        assertTrue(XHttpConfig.buildOkHttpClient().interceptors().stream().anyMatch(i -> i instanceof TokenParamsBuilder));
        TestBackend.start();
        List<String> seen = new ArrayList<>();
        Interceptor recorder = chain -> {
            // Records the method and encoded path, so the expected list also shows that no other
            // request went through.
            seen.add(chain.request().method() + " " + chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        };
        XHttpSetup.addInterceptor(recorder);
        try {
            TimeBean[] time = new TimeBean[1];
            CustomRequest presenter = XHttpConfig.createGsonRetrofit();
            presenter.execute(presenter.create(CommonApi.class).fetchTime(), new ApiCallback<TimeBean>() {
                @Override
                public void onSuccess(TimeBean data) {
                    time[0] = data;
                }
            });
            TestBackend.idleUntil(() -> time[0] != null);
            // The returned time is in seconds and may differ from the local clock by less than a
            // minute.
            assertTrue(Math.abs(time[0].getTime() - System.currentTimeMillis() / 1000) < 60);
            assertEquals("[GET /time]", seen.toString());
        } finally {
            // Removing the recorder from the shared builder's list keeps it out of clients built
            // later.
            XHttpConfig.getOkHttpBuilder().interceptors().remove(recorder);
        }
    }

    @Test
    public void setBaseUrlTakesOnlyUrlsEndingInSlash() {
        // Accepted only with a scheme and a trailing slash; empty and null input are refused
        // without throwing.
        assertTrue(XHttpSetup.setBaseUrl("http://127.0.0.1:8080/api/"));
        assertFalse(XHttpSetup.setBaseUrl("http://127.0.0.1:8080/api"));
        assertFalse(XHttpSetup.setBaseUrl("127.0.0.1:8080/api/"));
        assertFalse(XHttpSetup.setBaseUrl(""));
        assertFalse(XHttpSetup.setBaseUrl(null));
        // Refused URLs leave the last accepted one in place.
        assertEquals("http://127.0.0.1:8080/api/", XHttpConfig.getBaseUrl());
    }

    @Test
    public void configChecksTimeoutsAndLogging() {
        OkHttpClient client = XHttpConfig.buildOkHttpClient();
        // The defaults are 15 s for connect, read and write, no retries, and a 500 ms retry delay.
        assertEquals(15000, client.connectTimeoutMillis());
        assertEquals(15000, client.readTimeoutMillis());
        assertEquals(15000, client.writeTimeoutMillis());
        assertEquals(0, XHttpConfig.getRetryCount());
        assertEquals(500, XHttpConfig.getRetryDelay());

        XHttpConfig config = XHttpConfig.getInstance();
        // Negative retry settings throw, while zero is allowed on the next line.
        assertThrows(IllegalArgumentException.class, () -> config.setRetryCount(-1));
        assertThrows(IllegalArgumentException.class, () -> config.setRetryDelay(-1));
        // The setters chain, and setTimeout applies one value to all three timeouts of the next
        // built client.
        config.setRetryCount(0).setRetryDelay(0).setTimeout(3000);
        assertEquals(0, XHttpConfig.getRetryDelay());
        client = XHttpConfig.buildOkHttpClient();
        assertEquals(3000, client.connectTimeoutMillis());
        assertEquals(3000, client.readTimeoutMillis());
        assertEquals(3000, client.writeTimeoutMillis());
        assertThrows(NullPointerException.class, () -> XHttpSetup.addInterceptor(null));

        List<Interceptor> interceptors = XHttpConfig.getOkHttpBuilder().interceptors();
        int before = interceptors.size();
        // An empty tag leaves logging off and adds no interceptor.
        XHttpSetup.enableLogging("");
        assertFalse(LogUtils.enabled);
        assertEquals(before, interceptors.size());
        XHttpSetup.enableLogging("LQ");
        assertTrue(LogUtils.enabled);
        assertEquals("LQ", LogUtils.tag);
        // A non-empty tag turns logging on, sets the tag and appends an HttpLoggingInterceptor at
        // the end of the list. Removing it by its index restores the list.
        assertTrue(interceptors.remove(before) instanceof HttpLoggingInterceptor);

        Application app = XHttpConfig.application;
        // With the application cleared, getBaseUrl throws ExceptionInInitializerError. The finally
        // block puts the application back for later tests.
        XHttpConfig.application = null;
        try {
            assertThrows(ExceptionInInitializerError.class, XHttpConfig::getBaseUrl);
        } finally {
            XHttpConfig.application = app;
        }
    }
}
