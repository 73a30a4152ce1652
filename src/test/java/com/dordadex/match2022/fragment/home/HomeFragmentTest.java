/*
 * Runs the home list against the test backend for a logged-in user. The fragment loads ten APP
 * challenges scored one to ten and stores a COUNT and a RANK in MmkvStore. Each row's label is
 * coloured by position, and a status strip shows only on passed challenges. Passing challenge 9
 * through the FormApi check and pulling to refresh must mark row 8 and raise COUNT by one. Opening
 * a challenge and coming back reloads the list, and the tenth row starts a separate activity
 * instead of a page.
 */
package com.dordadex.match2022.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.core.http.entity.ChallengeBean;
import com.dordadex.match2022.fragment.challenge.ChallengeOneFragment;
import com.dordadex.match2022.ten.ChallengeTenActivity;
import com.xuexiang.xui.widget.textview.label.LabelTextView;

import net.velmenia.XHttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.api.FormApi;
import app.bean.ResultBean;
import app.util3.MmkvStore;
import app.util3.TokenManager;
import callback.ApiCallback;
import com.xuexiang.xhttp2.request.CustomRequest;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity main;

    /**
     * Idles first so pending fragment and adapter work has landed, then returns the home page from
     * the main container.
     */
    private HomeFragment home() {
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) main.getFragmentManager().findFragmentById(R.id.fl_container);
    }

    private View row(int index) {
        return ((ViewGroup) home().binding.recyclerView).getChildAt(index);
    }

    private int color(int res) {
        return main.getResources().getColor(res);
    }

    @Test
    public void homeListShowsAppChallengesReloadsAndOpensPages() throws Exception {
        TestBackend.start();
        TestBackend.login("dave", "dave2022");
        main = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(home().requestManager);
        // The title check makes sure loaded data has replaced any entries without a title before
        // the beans are inspected.
        TestBackend.idleUntil(() -> home().adapter.data.size() == 10 && home().adapter.data.get(0).getTitle() != null);
        int count = MmkvStore.getInt("COUNT", -1);
        // COUNT must have been written, so it is no longer the -1 default, and RANK must be
        // positive.
        assertTrue(count >= 0 && MmkvStore.getInt("RANK", 0) > 0);
        for (int i = 0; i < 10; i++) {
            ChallengeBean bean = home().adapter.data.get(i);
            assertEquals("APP", bean.getCategory());
            assertEquals(i + 1, bean.getScore());
        }
        // The label colour has no public getter, so it is read by reflection from LabelTextView's
        // field.
        Field label = LabelTextView.class.getDeclaredField("labelBackgroundColor");
        label.setAccessible(true);
        assertEquals(color(R.color.app_color_theme_4), label.get(row(0).findViewById(R.id.title)));
        assertEquals(color(R.color.app_color_theme_3), label.get(row(2).findViewById(R.id.title)));
        assertEquals(color(R.color.app_color_theme_1), label.get(row(8).findViewById(R.id.title)));
        // Row 8 holds challenge 9, which is not yet passed, so its status strip is hidden.
        assertEquals(View.GONE, row(8).findViewById(R.id.ll_status).getVisibility());

        // pass challenge 9 at the stand-in, then pull
        CustomRequest presenter = XHttpConfig.createGsonRetrofit();
        boolean[] passed = {false};
        // The answer goes straight through a Gson Retrofit request with the stored token; passed
        // flips only in the success callback.
        presenter.execute(presenter.create(FormApi.class).checkAnswer(9, "240227", TokenManager.getToken()), new ApiCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                passed[0] = true;
            }
        });
        TestBackend.idleUntil(() -> passed[0]);
        // The pull reloads the list so the new pass reaches row 8.
        home().binding.refreshLayout.autoRefresh();
        TestBackend.idleUntil(() -> row(8).findViewById(R.id.ll_status).getVisibility() == View.VISIBLE);
        assertEquals(color(R.color.challenge_success), ((ColorDrawable) row(8).findViewById(R.id.title).getBackground()).getColor());
        // COUNT grows by exactly one for the newly passed challenge.
        assertEquals(count + 1, MmkvStore.getInt("COUNT", -1));

        // a row opens its challenge's page; coming back reloads the list
        row(0).findViewById(R.id.ll_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChallengeOneFragment one = (ChallengeOneFragment) main.getFragmentManager().findFragmentById(android.R.id.content);
        // Row 0 passes its bean to the page as the challenge_data parcelable, here challenge
        // number 1.
        assertEquals(1, ((ChallengeBean) one.getArguments().getParcelable("challenge_data")).getNumber());
        // COUNT is set back to -1 so the wait below succeeds only if coming back reloads the list
        // and stores it again.
        MmkvStore.put("COUNT", -1);
        main.onBackPressed();
        TestBackend.idleUntil(() -> MmkvStore.getInt("COUNT", -1) == count + 1);
        assertEquals(count + 1, MmkvStore.getInt("COUNT", -1));

        row(9).findViewById(R.id.ll_container).performClick();
        // The tenth challenge opens ChallengeTenActivity instead of a page inside MainActivity.
        assertEquals(ChallengeTenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
