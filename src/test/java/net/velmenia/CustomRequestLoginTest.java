/*
 * Logs in through FormApi.login against TestBackend and waits for SimpleCallback to report either
 * a user or an error. The stored account's password yields a token and status code 1. A wrong
 * password yields an ApiException and no user.
 */
package net.velmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.xuexiang.xhttp2.exception.ApiException;

import com.xuexiang.xhttp2.request.CustomRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.FormApi;
import app.bean.UserBean;
import http.callback.SimpleCallback;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CustomRequestLoginTest {

    private UserBean user;
    private ApiException error;

    private void login(String username, String password) throws Exception {
        CustomRequest presenter = XHttpConfig.createGsonRetrofit();
        presenter.execute(presenter.create(FormApi.class).login(username, password), new SimpleCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                user = data;
            }

            @Override
            public void onError(ApiException e) {
                error = e;
            }
        });
        // The wait ends on either outcome, so a failed login stops the wait just as a successful
        // one does.
        TestBackend.idleUntil(() -> user != null || error != null);
    }

    @Test
    public void loginGivesTokenForStoredUserAndFailsOnWrongPassword() throws Exception {
        TestBackend.start();
        login("bob", "bob2022");
        assertNotNull(user.getToken());
        assertEquals(1, (int) user.getStatusCode());

        // Cleared so the second login cannot be mistaken for the first. error is still null at
        // this point, because the first call succeeded.
        user = null;
        login("bob", "wrong");
        assertNull(user);
        assertNotNull(error);
    }
}
