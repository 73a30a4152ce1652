/*
 * Checks the dialog handling in LoadingCallback. With loadingEnabled set, onStart shows the dialog
 * and both onCompleted and onError close it; with it cleared, onStart shows nothing. callback()
 * builds each callback on a freshly set-up LoginActivity and sets both fields directly, so every
 * call has its own dialog.
 */
package http.callback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordadex.match2022.activity.LoginActivity;
import com.xuexiang.xhttp2.exception.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.loading.LoadingDialogManager;

@RunWith(RobolectricTestRunner.class)
public class LoadingCallbackTest {

    private static LoadingCallback<String> callback(boolean enabled) {
        LoadingCallback<String> callback = new LoadingCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }
        };
        // The loading dialog needs a live activity, so a LoginActivity is set up only to host it.
        callback.loadingDialog = LoadingDialogManager.create(Robolectric.setupActivity(LoginActivity.class), "loading");
        callback.loadingEnabled = enabled;
        return callback;
    }

    @Test
    public void loadingShowsOnStartAndEndsOnCompletionOrErrorOnlyWhenEnabled() {
        LoadingCallback<String> callback = callback(true);
        callback.onStart();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        callback.onCompleted();
        assertFalse(callback.loadingDialog.isLoading());
        callback.onStart();
        // onStart runs again so that onError has an open dialog to close.
        callback.onError(new ApiException(new Exception("x")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // After the reset, getLatestDialog stays null unless the next onStart opens a dialog.
        ShadowDialog.reset();
        callback(false).onStart();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
