/*
 * Drives challenge ten from the home list. Row 10 starts with no status; tapping it starts
 * ChallengeTenActivity, which is then built from that very intent. submit() types a flag, clicks
 * submit and returns the text of the newest toast. For an empty flag it returns null, since that
 * case sets a field error instead of showing a toast. After a correct flag and a destroy, pausing
 * and resuming the home list must make row 10 show its passed status.
 */
package com.dordadex.match2022.ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testutil.HomeList;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTenActivityTest {

    private static String submit(ChallengeTenActivity ten, String flag) throws Exception {
        // Clears the previous toast so the wait below ends only on the toast this click produces.
        ShadowToast.reset();
        ((EditText) ten.findViewById(R.id.flag)).setText(flag);
        ten.findViewById(R.id.btn_submit).performClick();
        // An empty flag shows no toast, so the wait must not depend on one and ends at once.
        TestBackend.idleUntil(() -> flag.isEmpty() || ShadowToast.getLatestToast() != null);
        // The text is read from the tv_info view inside the library's custom toast layout, not
        // from a plain toast message.
        return flag.isEmpty() ? null : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.xuexiang.xutil.R.id.tv_info)).getText().toString();
    }

    @Test
    public void nativeLifecycleAndFlagCheckFromTheHomeList() throws Exception {
        ActivityController<MainActivity> main = HomeList.open("dave", "dave2022");
        // GONE on ll_status means the row starts without any status shown.
        assertEquals(View.GONE, HomeList.row(main.get(), 10).findViewById(R.id.ll_status).getVisibility());
        HomeList.tap(main.get(), 10);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChallengeTenActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the container is filled
        // before the count is read.
        ActivityController<ChallengeTenActivity> ten = Robolectric.buildActivity(ChallengeTenActivity.class, intent).setup();
        // native onCreate: the layout is set and init() filled the container with 20 rows
        assertEquals(20, ((ViewGroup) ten.get().findViewById(R.id.ll_container)).getChildCount());

        submit(ten.get(), "");
        assertNull(ShadowToast.getLatestToast());
        assertNotNull(((EditText) ten.get().findViewById(R.id.flag)).getError());
        // A wrong flag yields the failure toast; the next call yields the success toast.
        assertEquals("很遗憾, 答案提交错误", submit(ten.get(), "000000"));
        assertEquals("💐, 挑战成功1", submit(ten.get(), "129248"));

        ten.pause().stop().destroy();
        main.pause().resume();
        // The status is awaited rather than read at once, because the row changes only after the
        // list is resumed.
        TestBackend.idleUntil(() -> HomeList.row(main.get(), 10).findViewById(R.id.ll_status).getVisibility() == View.VISIBLE);
        assertEquals("已通关", ((TextView) HomeList.row(main.get(), 10).findViewById(R.id.tv_status)).getText().toString());
    }
}
