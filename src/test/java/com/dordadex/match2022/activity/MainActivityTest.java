/*
 * Tests MainActivity's shell: a drawer layout whose container swaps the home, rank and profile
 * pages on tab clicks, a start-up clock check, and a double-Back exit guard. The clock check
 * compares the device time with a server /time endpoint and warns when the two are far apart. The
 * clock test runs its own local HTTP server and points XHttp at it. It counts the requests served,
 * to show when a check reaches the network and when it is skipped.
 */
package com.dordadex.match2022.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dordadex.match2022.R;
import com.dordadex.match2022.fragment.home.HomeFragment;
import com.dordadex.match2022.fragment.profile.ProfileFragment;
import com.dordadex.match2022.fragment.rank.RankFragment;
import com.dordadex.match2022.widget.GuideTipsDialog;
import com.sun.net.httpserver.HttpServer;

import net.velmenia.XHttpSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import activity.MainActivityClickHandler;
import app.util.ExitGuard;
import testutil.TestBackend;
import toast.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idles the main looper first so pending fragment transactions have committed, then returns
     * whatever page fills the container.
     */
    private static Fragment page(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void mainShowsDrawerAndPagesByTabs() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(main.presenter);
        assertTrue(main.binding.getRoot() instanceof DrawerLayout);
        assertTrue(main.findViewById(R.id.nav_view) != null && main.findViewById(R.id.fl_container).isShown());
        assertTrue(page(main) instanceof HomeFragment);
        main.findViewById(R.id.tab_rank).performClick();
        assertTrue(page(main) instanceof RankFragment);
        main.findViewById(R.id.tab_profile).performClick();
        assertTrue(page(main) instanceof ProfileFragment);
        // Invokes the click handler directly, with the activity and the home tab in its argument
        // array, and expects it to switch back to the home page.
        new MainActivityClickHandler(new Object[]{main, main.findViewById(R.id.tab_home), null}).invoke(null);
        assertTrue(page(main) instanceof HomeFragment);
    }

    @Test
    public void clockFarFromServerTimeWarnsUnlessTipsIgnored() throws Exception {
        // Held in an array so the server lambda reads whatever skew the test sets later; 60
        // seconds ahead of the device clock gives the warning case.
        long[] skew = {60};
        AtomicInteger served = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer time = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        time.createContext("/time", ex -> {
            // The reply is the current epoch second shifted by the skew, as a JSON object with a
            // time field.
            byte[] body = ("{\"time\":" + (System.currentTimeMillis() / 1000 + skew[0]) + "}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            served.incrementAndGet();
        });
        time.start();
        try {
            XHttpSetup.setBaseUrl("http://127.0.0.1:" + time.getAddress().getPort() + "/");
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing());
            // The message mentions 20s; the 60-second skew raises it, while the 15-second skew
            // used next raises no dialog.
            assertTrue(shadowOf(warning).getMessage().toString().contains("20s"));
            // Confirming the warning finishes the activity.
            warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());

            // Clearing the dialog record means any dialog found at the end must come from the
            // later checks.
            ShadowDialog.reset();
            skew[0] = 15;
            // A second activity's start-up check plus this explicit call make two more requests,
            // bringing the served count to 3; with only 15 seconds of skew no dialog follows.
            GuideTipsDialog.checkTimeIfNeeded(Robolectric.setupActivity(MainActivity.class));
            TestBackend.idleUntil(() -> served.get() == 3);
            skew[0] = -60;
            // Once tips are ignored, neither the new activity's start-up check nor the explicit
            // call contacts the server, so the count stays at 3 and no dialog shows despite a
            // 60-second lag.
            GuideTipsDialog.saveIgnoreTips(true);
            GuideTipsDialog.checkTimeIfNeeded(Robolectric.setupActivity(MainActivity.class));
            // A condition that never holds keeps idling for as long as idleUntil allows, giving
            // any stray request time to arrive before the counts are checked.
            TestBackend.idleUntil(() -> false);
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(3, served.get());
        } finally {
            // Stopping with no delay frees the port even when an assertion has failed.
            time.stop(0);
        }
    }

    @Test
    public void secondBackWithinWindowExits() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Clearing the guard flag and the toast holder makes the first Back start a fresh window
        // and the toast read below come from this press.
        ExitGuard.exitPending = false;
        ToastUtils.toast = null;
        main.onBackPressed();
        assertEquals("再按一次退出程序", TestBackend.toastText());
        assertFalse(main.isFinishing());
        // A second press within the window finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
