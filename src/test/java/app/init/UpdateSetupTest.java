/*
 * Drives the update flow end to end under Robolectric. The check against TestBackend shows a
 * prompt for version 1.1, and accepting it starts a download that fails. The failure opens
 * UpdateTipDialog. Confirming that dialog must start a browser view of the project site and finish
 * the dialog.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.utils.update.UpdateTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class UpdateSetupTest {

    @Test
    public void newerVersionPromptsAndFailedDownloadOffersSite() throws Exception {
        String base = TestBackend.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Clears the dialogs left from activity setup, so the latest dialog can only be the update
        // prompt.
        ShadowDialog.reset();
        UpdateSetup.checkUpdateUrl(main, base + "/challenge/api/app_info", true);
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(prompt).getTitle().toString().contains("1.1"));

        // the download folder's place is taken by a file, so the download fails (4000)
        assertTrue(new File(main.getCacheDir(), "xupdate").createNewFile());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent tip = null;
        // Polls up to 500 × 20 ms, 10 seconds, idling the main looper each time so the download's
        // result is delivered. It stops once an UpdateTipDialog start appears; other started
        // activities are skipped.
        for (int i = 0; i < 500 && tip == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            tip = next != null && UpdateTipDialog.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            Thread.sleep(20);
        }
        // The tip activity is built from the captured intent, so it receives the same extras the
        // app sent.
        UpdateTipDialog dialog = Robolectric.buildActivity(UpdateTipDialog.class, tip).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent site = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://puzzles.example/challenge/", site.getDataString());
        assertTrue(dialog.isFinishing());
    }
}
