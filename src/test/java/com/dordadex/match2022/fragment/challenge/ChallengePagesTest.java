/*
 * Opens the challenge pages from the home list and checks how each reacts. Challenge one loads
 * pages from the /app1 endpoint into a list with a padding row on top. Full pages add ten rows
 * each, then a short page of three, then an empty one. An OkHttp interceptor injects one network
 * failure to show that a failed load-more does not advance the page. The second test checks that
 * six challenges fail when their page class loads, that nine retries over a raw TCP connection,
 * and that five fails while its request is being built.
 */
package com.dordadex.match2022.fragment.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.nine.tcp.AsyncTCPInterface;

import net.velmenia.XHttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import testutil.HomeList;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ChallengePagesTest {

    /**
     * Challenge pages replace the whole content view, so they are found under android.R.id.content
     * rather than the main container.
     */
    private static Fragment page(MainActivity main) {
        return main.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Reads the text of the i-th child row, which must be a TextView.
     */
    private static String text(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i)).getText().toString();
    }

    @Test
    public void challengeOneLoadsSignedPagesUntilAnEmptyOne() throws Exception {
        MainActivity main = HomeList.open("carol", "carol2022").get();
        // a network error on the next page request, once
        AtomicBoolean failNext = new AtomicBoolean();
        Interceptor networkError = chain -> {
            // getAndSet clears the flag as it fires, so each set of the flag makes exactly one
            // /app1 request fail.
            if (chain.request().url().encodedPath().equals("/app1") && failNext.getAndSet(false)) throw new IOException("network error");
            return chain.proceed(chain.request());
        };
        // The flag is still false here, so the page's first load passes through the interceptor
        // untouched.
        XHttpConfig.getOkHttpBuilder().addInterceptor(networkError);
        HomeList.tap(main, 1);
        shadowOf(Looper.getMainLooper()).idle();
        XHttpConfig.getOkHttpBuilder().interceptors().remove(networkError);
        ChallengeOneFragment one = (ChallengeOneFragment) page(main);
        ViewGroup rows = one.binding.recyclerView;
        // Eleven children: the padding row plus the ten rows of page 1.
        TestBackend.idleUntil(() -> rows.getChildCount() == 11);
        assertEquals("padding", text(rows, 0));
        assertEquals("9710", text(rows, 1));
        assertEquals("1200", text(rows, 10));

        one.binding.refreshLayout.autoLoadMore();
        // Page 2 adds another ten rows, taking the count from 11 to 21.
        TestBackend.idleUntil(() -> rows.getChildCount() == 21);
        assertEquals("8067", text(rows, 11));
        // a failed load-more gives its page back: the next one asks for page 3 again
        failNext.set(true);
        one.binding.refreshLayout.autoLoadMore();
        // Waiting for the flag to clear proves the failing request was made; the short sleep and
        // idle then let its error callback run before the rows are counted.
        TestBackend.idleUntil(() -> !failNext.get());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 21: the failed page added nothing.
        assertEquals(21, rows.getChildCount());
        one.binding.refreshLayout.autoLoadMore();
        // The retry asks for page 3 again, which holds three rows, so 21 + 3 = 24.
        TestBackend.idleUntil(() -> rows.getChildCount() == 24);
        assertEquals("5348", text(rows, 23));
        // page 4 is empty: nothing is appended (the rows are rebuilt) and the layout starts no further load-more
        View before = rows.getChildAt(0);
        one.binding.refreshLayout.autoLoadMore();
        // A new first view shows the list was rebuilt on the empty reply.
        TestBackend.idleUntil(() -> rows.getChildAt(0) != before);
        one.binding.refreshLayout.autoLoadMore();
        // After the empty page the layout queues no work for this load-more, so the looper stays
        // idle.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(24, rows.getChildCount());
    }

    @Test
    public void challengesTwoToNineStopAtTheirHiddenStrings() throws Exception {
        MainActivity main = HomeList.open("carol", "carol2022").get();
        // 2, 3, 4, 6, 7 and 8 load a native library whose name is hidden (""): the page class cannot load
        for (int n : new int[] {2, 3, 4, 6, 7, 8}) {
            // The tap itself throws, before any fragment is committed, so the content slot stays
            // empty.
            assertThrows(LinkageError.class, () -> HomeList.tap(main, n));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(page(main));
        }
        // 9 connects to its hidden host ("", the loopback address) on 8088, where nothing listens: the failed
        // connect lets go of its connection and ends the refresh, so a load-more can follow
        HomeList.tap(main, 9);
        shadowOf(Looper.getMainLooper()).idle();
        ChallengeNineFragment nine = (ChallengeNineFragment) page(main);
        // tcp goes back to null once the failed connect has released it.
        TestBackend.idleUntil(() -> nine.tcp == null);
        assertNull(nine.tcp);
        nine.binding.refreshLayout.autoLoadMore();
        // other pages' replies may be queued first: run tasks one by one up to the load-more
        for (int i = 0; i < 100 && nine.page == 1; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The page moves from 1 to 2 as the load-more starts its request.
        assertEquals(2, nine.page);
        // a new request while a connection is held closes that one and connects anew
        AsyncTCPInterface held = nine.tcp;
        assertNotNull(held);
        nine.connect();
        // connect() dropped the held connection and put a new object in its place.
        assertNotSame(held, nine.tcp);
        // that connect fails as well: the page is given back, once
        TestBackend.idleUntil(() -> nine.tcp == null);
        // The failed load-more gives page 2 back, returning the counter to 1, and no rows were
        // ever added.
        assertEquals(1, nine.page);
        assertEquals(0, nine.binding.recyclerView.getChildCount());
        // 5: its certificate is hidden, so no client is built, and its hidden base URL is not a URL
        main.onBackPressed();
        // Back returns to the home list, and the wait lets it reload until row 5 exists.
        TestBackend.idleUntil(() -> HomeList.row(main, 5) != null);
        HomeList.tap(main, 5);
        // The exception comes from a task queued by the tap, so it surfaces while the looper idles
        // rather than from the tap itself.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(e.getMessage().contains("URL scheme"));
    }
}
