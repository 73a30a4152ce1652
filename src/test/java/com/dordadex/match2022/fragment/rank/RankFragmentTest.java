/*
 * Checks the rank tab for a logged-in user. The header shows the user's nick and rank badge. The
 * list holds four entries ranked 1 to 4, with row text matching each entry. The header's completed
 * count and last finish time equal the user's own list entry. A pull to refresh after emptying the
 * adapter must refill it with four entries.
 */
package com.dordadex.match2022.fragment.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.bean.RankItem;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    @Test
    public void rankShowsOwnRankAndRankedListAndReloadsOnPull() throws Exception {
        TestBackend.start();
        TestBackend.login("carol", "carol2022");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_rank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RankFragment rank = (RankFragment) main.getFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(rank.viewModel);
        // Both the header nick and the first entry's nick must be filled before the checks, since
        // the entries may exist before their data has arrived.
        TestBackend.idleUntil(() -> rank.binding.nick.getText().length() > 0 && rank.adapter.data.get(0).getNick() != null);
        assertEquals("Carol", rank.binding.nick.getText().toString());
        assertNotNull(rank.binding.rank.getDrawable());

        ViewGroup rows = (ViewGroup) rank.binding.recyclerView;
        // Four rows on screen match the four ranked entries.
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++) {
            RankItem item = rank.adapter.data.get(i);
            assertEquals(i + 1, (int) item.getRanking());
            assertEquals(item.getNick(), ((TextView) rows.getChildAt(i).findViewById(R.id.nick)).getText().toString());
            // Only the logged-in user's entry is compared with the header fields.
            if ("Carol".equals(item.getNick())) {
                assertEquals(item.getCompleteNumber() + "", rank.binding.completeNumber.getText().toString());
                assertEquals(item.getLastFinishTime(), rank.binding.time.getText().toString());
                assertFalse(item.getLastFinishTime().isEmpty());
            }
        }

        // Emptying the adapter first makes the wait below prove that the pull reloaded the data.
        rank.adapter.refresh(new ArrayList<>());
        rank.binding.refreshLayout.autoRefresh();
        TestBackend.idleUntil(() -> rank.adapter.data.size() == 4);
        // The list view follows the refreshed adapter back to four rows.
        assertEquals(4, rows.getChildCount());
    }
}
