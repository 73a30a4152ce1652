package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import net.velmenia.XHttpConfig;
import net.velmenia.XHttpSetup;

import java.util.function.BooleanSupplier;

import app.api.FormApi;
import app.util3.TokenManager;
import server.BackendServer;
import toast.ToastUtils;

/**
 * Test helpers: the backend stand-in on free local ports, pointed at through the app's own setting, and a
 * bounded wait for background work that answers on the main looper.
 */
public final class TestBackend {

    private static BackendServer server;

    /** Starts the stand-in once per sandbox and points the (per-test) app at it; returns its base URL. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            server = new BackendServer();
            server.start(0, 0);
        }
        // Set on every call, not only the first, since the server outlives each test but the app's
        // setting is per test.
        XHttpSetup.setBaseUrl(server.baseUrl() + "/");
        return server.baseUrl();
    }

    public static int grpcPort() {
        return server.grpcPort();
    }

    /** Logs the user in at the stand-in through the app's FormApi and keeps the token as the app does. */
    public static void login(String username, String password) throws Exception {
        start();
        // blockingFirst holds the test thread until the login answer arrives.
        TokenManager.login(XHttpConfig.createGsonRetrofit().create(FormApi.class).login(username, password).blockingFirst().getToken());
    }

    /** The text of the app's toast (ToastUtils), null when none was shown since the test set it to null. */
    public static String toastText() {
        return ToastUtils.toast == null ? null
                : ((TextView) ToastUtils.toast.getView().findViewById(com.xuexiang.xutil.R.id.tv_info)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of a 20 ms sleep give the 10-second bound, and running out of rounds ends the
        // loop without an error.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs what the last round posted, and runs pending work even when the condition already
        // held at the start.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
