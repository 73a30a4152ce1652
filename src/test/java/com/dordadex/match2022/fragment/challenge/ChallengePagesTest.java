package com.dordadex.match2022.fragment.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.HomeList;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ChallengePagesTest {

    private static Fragment page(MainActivity main) {
        return main.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String text(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i)).getText().toString();
    }

    @Test
    public void challengeOneLoadsSignedPagesUntilAnEmptyOne() throws Exception {
        MainActivity main = HomeList.open("carol", "carol2022").get();
        HomeList.tap(main, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ChallengeOneFragment one = (ChallengeOneFragment) page(main);
        ViewGroup rows = one.binding.recyclerView;
        TestBackend.idleUntil(() -> rows.getChildCount() == 11);
        assertEquals("padding", text(rows, 0));
        assertEquals("9710", text(rows, 1));
        assertEquals("1200", text(rows, 10));

        one.binding.refreshLayout.autoLoadMore();
        TestBackend.idleUntil(() -> rows.getChildCount() == 21);
        assertEquals("8067", text(rows, 11));
        one.binding.refreshLayout.autoLoadMore();
        TestBackend.idleUntil(() -> rows.getChildCount() == 24);
        assertEquals("5348", text(rows, 23));
        // page 4 is empty: nothing is appended (the rows are rebuilt) and the layout starts no further load-more
        View before = rows.getChildAt(0);
        one.binding.refreshLayout.autoLoadMore();
        TestBackend.idleUntil(() -> rows.getChildAt(0) != before);
        one.binding.refreshLayout.autoLoadMore();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(24, rows.getChildCount());
    }

    @Test
    public void challengesTwoToNineStopAtTheirHiddenStrings() throws Exception {
        MainActivity main = HomeList.open("carol", "carol2022").get();
        // 2, 3, 4, 6, 7 and 8 load a native library whose name is hidden (""): the page class cannot load
        for (int n : new int[] {2, 3, 4, 6, 7, 8}) {
            assertThrows(LinkageError.class, () -> HomeList.tap(main, n));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(page(main));
        }
        // 9 connects to its hidden host (""); no reply comes, so its list stays empty
        HomeList.tap(main, 9);
        shadowOf(Looper.getMainLooper()).idle();
        ChallengeNineFragment nine = (ChallengeNineFragment) page(main);
        TestBackend.idleUntil(() -> nine.tcp != null);
        assertNotNull(nine.tcp);
        assertEquals(0, nine.binding.recyclerView.getChildCount());
        // 5: its certificate is hidden, so no client is built, and its hidden base URL is not a URL
        main.onBackPressed();
        TestBackend.idleUntil(() -> HomeList.row(main, 5) != null);
        HomeList.tap(main, 5);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(e.getMessage().contains("URL scheme"));
    }
}
