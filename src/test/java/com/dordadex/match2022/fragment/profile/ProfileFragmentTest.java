/*
 * Walks the profile tab's rows. Settings and about open as full-screen fragments, and each simple
 * settings row answers with a toast of its own label. Logout asks for confirmation first.
 * Cancelling keeps the token and the activity, while confirming clears the token, finishes
 * MainActivity and starts LoginActivity from the application context.
 */
package com.dordadex.match2022.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Looper;

import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.LoginActivity;
import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.fragment.other.AboutFragment;
import com.dordadex.match2022.fragment.other.SettingsFragment;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.util3.TokenManager;
import testutil.TestBackend;
import toast.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private MainActivity main;

    /**
     * Switches to the profile tab, clicks the given row and returns the fragment now filling the
     * content view; each click is followed by an idle so its transaction has committed.
     */
    private Fragment open(int row) {
        main.findViewById(R.id.tab_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void profileRowsOpenSettingsAndAbout() throws Exception {
        TestBackend.start();
        main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(open(R.id.menu_settings) instanceof SettingsFragment);
        // Back pops the settings page so the profile tab's rows can be clicked again.
        main.onBackPressed();
        AboutFragment about = (AboutFragment) open(R.id.menu_about);
        assertEquals("版本号：1", about.binding.version.getText().toString());
        assertEquals("© " + Calendar.getInstance().get(Calendar.YEAR) + " " + main.getString(R.string.app_name) + " All rights reserved.",
                about.binding.copyright.getText().toString());
    }

    @Test
    public void settingsRowsToastAndLogoutAsksFirst() throws Exception {
        TestBackend.start();
        TokenManager.saveToken("stored-token");
        main = Robolectric.setupActivity(MainActivity.class);
        open(R.id.menu_settings);
        // Each of these rows only shows a toast carrying its own left label.
        for (int row : new int[]{R.id.menu_common, R.id.menu_privacy, R.id.menu_push, R.id.menu_helper}) {
            ToastUtils.toast = null;
            main.findViewById(row).performClick();
            assertEquals(((SuperTextView) main.findViewById(row)).getLeftString(), TestBackend.toastText());
        }
        ToastUtils.toast = null;
        SuperTextView changeAccount = main.findViewById(R.id.menu_change_account);
        changeAccount.performClick();
        // The switch-account row's text and its toast are the same fixed string.
        assertEquals("Switch account", changeAccount.getText().toString());
        assertEquals("Switch account", TestBackend.toastText());

        main.findViewById(R.id.menu_logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertTrue(TokenManager.isLoggedIn());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.menu_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TokenManager.isLoggedIn());
        assertNull(TokenManager.getToken());
        assertTrue(main.isFinishing());
        // The login screen is started from the application, so its intent is read from the
        // application's shadow.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
