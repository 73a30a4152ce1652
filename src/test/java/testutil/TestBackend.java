package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.velmenia.XHttpSetup;

import java.util.function.BooleanSupplier;

import server.BackendServer;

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
        XHttpSetup.setBaseUrl(server.baseUrl() + "/");
        return server.baseUrl();
    }

    public static int grpcPort() {
        return server.grpcPort();
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
