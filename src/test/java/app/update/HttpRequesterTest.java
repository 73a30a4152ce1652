/*
 * Exercises HttpRequester against TestBackend with a GET update check with query params, a form
 * POST, a 404 and a file download whose progress reaches the main thread. The shared callback
 * turns every result or error into a string in events. await removes those strings oldest first,
 * so each assertion sees the answer to the call just before it.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipFile;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {

    private final List<String> events = new ArrayList<>();

    private final IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
        @Override
        public void onSuccess(String result) {
            events.add(result);
        }

        @Override
        public void onError(Throwable throwable) {
            events.add("error: " + throwable.getMessage());
        }
    };

    /**
     * Idles until at least one event arrives, then takes the oldest; each await consumes exactly
     * one result.
     */
    private String await() throws Exception {
        TestBackend.idleUntil(() -> !events.isEmpty());
        return events.remove(0);
    }

    @Test
    public void updateCheckGetsAppInfoWithParams() throws Exception {
        String base = TestBackend.start();
        Map<String, Object> params = new TreeMap<>();
        params.put("appKey", "com.dordadex.match2022");
        params.put("versionCode", 1);
        new HttpRequester().get(base + "/challenge/api/app_info", params, callback);
        String info = await();
        assertTrue(info, info.contains("\"hasUpdate\":true") && info.contains("\"versionName\":\"1.1\""));
    }

    @Test
    public void postDownloadAndErrorStatus() throws Exception {
        String base = TestBackend.start();
        HttpRequester requester = new HttpRequester();
        Map<String, Object> form = new TreeMap<>();
        form.put("username", "dave");
        form.put("password", "dave2022");
        requester.post(base + "/login", form, callback);
        assertTrue(await().contains("\"nick\":\"Dave\""));

        requester.get(base + "/no-such-path", Collections.emptyMap(), callback);
        // A non-success status is reported through onError, with the code in its message.
        assertEquals("error: request failed , reponse's code is : 404", await());

        String dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update").getPath();
        File[] file = new File[1];
        // The earlier awaits have emptied events by now, so the download's own callbacks fill it
        // from the start.
        requester.download(base + "/download/app.apk", dir, "app.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onProgress(float progress, long total) {
                // The suffix marks whether the progress call ran on the main looper, which the
                // last assertion requires.
                events.add("progress " + progress + " of " + total + (Looper.myLooper() == Looper.getMainLooper() ? " main" : ""));
            }

            @Override
            public void onSuccess(File f) {
                file[0] = f;
            }

            @Override
            public void onError(Throwable throwable) {
                events.add("error");
            }
        });
        // onSuccess records no event, so the wait keys on the file instead.
        TestBackend.idleUntil(() -> file[0] != null);
        assertEquals("start", events.get(0));
        // The final progress must be complete, give the file's actual length as its total and
        // arrive on the main thread.
        assertEquals("progress 1.0 of " + file[0].length() + " main", events.get(events.size() - 1));
        // Opening the file as a zip and finding version.txt shows the whole archive arrived
        // intact.
        try (ZipFile zip = new ZipFile(file[0])) {
            assertTrue(zip.getEntry("version.txt") != null);
        }
    }
}
