/*
 * Drives the login form against the test backend. submit fills both fields, clicks the button and
 * waits until a toast appears. A correct login must store the token, open MainActivity and finish
 * the login screen, while a wrong password shows the HTTP 401 text and changes nothing. An empty
 * password is caught by the form itself, which marks the field with an error and sends no request.
 * Each protocol link swaps in a page showing a bundled asset's text, and Back returns to the form.
 */
package com.dordadex.match2022.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.LoginActivity;
import com.dordadex.match2022.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.AssetUtils;
import app.util3.TokenManager;
import testutil.TestBackend;
import toast.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private Activity login;

    private void submit(String username, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The toast holder is cleared first so the wait below sees only the toast from this
        // submission.
        ToastUtils.toast = null;
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> ToastUtils.toast != null);
    }

    @Test
    public void loginStoresTokenAndOpensMain() throws Exception {
        TestBackend.start();
        login = Robolectric.setupActivity(LoginActivity.class);
        LoginFragment page = (LoginFragment) login.getFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(page.presenter);

        submit("carol", "carol2022");
        assertTrue(TokenManager.isLoggedIn());
        // The getter and the static token field agree after login.
        assertEquals(TokenManager.getToken(), TokenManager.token);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsFailureAndEmptyFieldSendsNothing() throws Exception {
        TestBackend.start();
        login = Robolectric.setupActivity(LoginActivity.class);
        submit("carol", "wrong");
        // A failed login shows the server's status line as the toast text.
        assertEquals("HTTP 401 Unauthorized", TestBackend.toastText());
        assertFalse(TokenManager.isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_username)).setText("carol");
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        ToastUtils.toast = null;
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The password field carries a local validation error.
        assertNotNull(((EditText) login.findViewById(R.id.et_password)).getError());
        // No toast at all shows that no request went out.
        assertNull(ToastUtils.toast);
    }

    @Test
    public void protocolLinksOpenProtocolPageWithAssetText() {
        for (int link : new int[]{R.id.tv_user_protocol, R.id.tv_privacy_protocol}) {
            login = Robolectric.setupActivity(LoginActivity.class);
            login.findViewById(link).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ServiceProtocolFragment page = (ServiceProtocolFragment) login.getFragmentManager().findFragmentById(android.R.id.content);
            String text = ((TextView) page.getView().findViewById(R.id.tv_protocol_text)).getText().toString();
            assertFalse(text.isEmpty());
            // The page text equals the bundled protocol asset exactly.
            assertEquals(AssetUtils.readAssetText(ServiceProtocolFragment.PROTOCOL_ASSET), text);
            // Back pops the protocol page and leaves the activity running with the form on top.
            login.onBackPressed();
            assertTrue(login.getFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment);
            assertFalse(login.isFinishing());
        }
    }
}
