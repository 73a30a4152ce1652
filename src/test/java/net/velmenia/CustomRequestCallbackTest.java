/*
 * Sends CommonApi and FormApi calls to TestBackend through the CustomRequest from
 * XHttpConfig.createGsonRetrofit. The first test checks that the rank list reaches
 * ApiCallback.onSuccess on the main looper, with four entries ranked 1 to 4. The second test sends
 * an unknown token. ApiCallback must show the HTTP error as a toast. A LoadingCallback with a
 * recording IProgressLoader must then see show, the 401 error on the main looper, and dismiss, in
 * that order.
 */
package net.velmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.R;

import com.xuexiang.xhttp2.request.CustomRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.CommonApi;
import app.api.FormApi;
import app.bean.RankItem;
import app.bean.RankingEntry;
import app.bean.RankingResponse;
import callback.ApiCallback;
import http.callback.LoadingCallback;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CustomRequestCallbackTest {

    @Test
    public void commonApiRankArrivesOnMainThread() throws Exception {
        TestBackend.start();
        List<RankItem> rank = new ArrayList<>();
        // A one-element array lets the callback, which may only capture effectively final locals,
        // report its looper.
        boolean[] onMain = new boolean[1];
        CustomRequest presenter = XHttpConfig.createGsonRetrofit();
        presenter.execute(presenter.create(CommonApi.class).fetchRank(), new ApiCallback<RankingResponse>() {
            @Override
            public void onSuccess(RankingResponse data) {
                // The looper is checked at delivery time, so a callback that ran off the main
                // thread would fail the assertion below.
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                rank.addAll(data.getRankings());
            }
        });
        TestBackend.idleUntil(() -> !rank.isEmpty());
        assertTrue(onMain[0]);
        assertEquals(4, rank.size());
        for (int i = 0; i < rank.size(); i++) {
            // Rankings must arrive in order, starting at 1.
            assertEquals(i + 1, (int) rank.get(i).getRanking());
        }
    }

    @Test
    public void errorStatusReachesApiCallbackToastAndLoadingCallback() throws Exception {
        TestBackend.start();
        CustomRequest presenter = XHttpConfig.createGsonRetrofit();
        presenter.execute(presenter.create(FormApi.class).fetchInfo("no-such-token"), new ApiCallback<RankingEntry>() {
            @Override
            public void onSuccess(RankingEntry data) {
            }
        });
        TestBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_info);
        // The toast text carries the HTTP status code and reason of the failed call.
        assertEquals("HTTP 401 Unauthorized", text.getText().toString());

        List<String> events = new ArrayList<>();
        LoadingCallback<RankingEntry> callback = new LoadingCallback<RankingEntry>() {
            @Override
            public void onSuccess(RankingEntry data) {
            }

            @Override
            public void onError(ApiException e) {
                // Appends " main" only when onError runs on the main looper, so the expected
                // string also checks the thread.
                events.add("error " + e.getCode() + (Looper.myLooper() == Looper.getMainLooper() ? " main" : ""));
                // The event is recorded before super.onError runs, which is why dismiss comes
                // after the error in the list.
                super.onError(e);
            }
        };
        callback.loadingEnabled = true;
        // A recording loader stands in for a dialog, so no activity is needed; isLoading follows
        // show and dismiss.
        callback.loadingDialog = new IProgressLoader() {
            boolean loading;

            public boolean isLoading() {
                return loading;
            }

            public void show() {
                loading = true;
                events.add("show");
            }

            public void dismiss() {
                loading = false;
                events.add("dismiss");
            }

            public void setMessage(String message) {
            }
        };
        presenter.execute(presenter.create(FormApi.class).fetchInfo("no-such-token"), callback);
        // Waits for all three events. show comes from onStart, before the request completes.
        TestBackend.idleUntil(() -> events.size() == 3);
        assertEquals("[show, error 401 main, dismiss]", events.toString());
    }
}
