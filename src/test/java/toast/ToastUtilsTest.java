/*
 * Checks under Robolectric that ToastUtils, called off the main thread, shows nothing until the
 * main looper runs, and that a later call updates the same Toast instead of making a new one.
 */
package toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.xuexiang.xutil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    /**
     * Reads the text of the tv_info view inside the latest toast's view.
     */
    private static String shownText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void backgroundToastIsPostedToTheMainThreadAndReusedForTheNextText() throws Exception {
        Thread worker = new Thread(() -> ToastUtils.showShort("first"));
        worker.start();
        worker.join();
        // Nothing is shown yet, because the show was posted to the main looper, which has not
        // idled.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", shownText());
        Toast toast = ShadowToast.getLatestToast();

        ToastUtils.showShort("second");
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("second", shownText());
    }
}
