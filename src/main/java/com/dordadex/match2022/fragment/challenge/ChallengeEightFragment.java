/*
 * Shows the eighth challenge page's paged list, driven by a pull-to-refresh layout. Each page
 * number is turned into a request string by the native data() method and sent through an XHttp
 * request client to fetchApp8. Refresh restarts at page 1 and replaces the list with a head item
 * plus the first rows, while load-more appends the next page. The shared page field tracks the
 * last page shown, and each error callback restores it, so the next attempt asks for the same page
 * again.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;

import app.api.FormApi;
import app.bean.StatusListResponse;
import app.bean.ValueBean;
import app.convert.LongFormatter;
import net.velmenia.XHttpConfig;
import com.xuexiang.xhttp2.request.CustomRequest;
import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

@Page(name = "第八题")
public class ChallengeEightFragment extends BaseFragment<FragmentChallengePageBinding> {

    public RefreshHeadViewAdapter adapter;
    public CustomRequest client = XHttpConfig.createGsonRetrofit().create(true);
    public int page;

    static {
        // Runs once when the class is first initialized, so the native library behind data() is
        // linked before any listener can call it; without it, data() throws UnsatisfiedLinkError.
        System.loadLibrary(LongFormatter.formatLong(-271563793177137L));
    }

    @Override
    public void initArgs() {
        super.initArgs();
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);
        adapter = new RefreshHeadViewAdapter(8);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        binding.refreshLayout
            .setOnRefreshListener(refreshLayout -> {
                // Saved so a failed refresh restores the old counter: with page 4 shown, a failed
                // refresh sets it back to 4 instead of leaving it at 1, and the next load-more
                // asks for page 5.
                int previousPage = page;
                page = 1;
                // The page number reaches the server only through the string that data() returns.
                String data = data(page);
                client.execute(client.create(FormApi.class).fetchApp8(data), new ApiCallback<StatusListResponse>() {
                    @Override
                    public void onSuccess(StatusListResponse response) {
                        // The head item goes first and the server rows follow. refresh replaces
                        // the whole list, so earlier pages are dropped.
                        List<ValueBean> values = new ArrayList<>();
                        values.add(new ValueBean(LongFormatter.formatLong(-271460713962033L)));
                        values.addAll(response.getData());
                        adapter.refresh(values);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The rows shown stay, and so does the page they reach.
                        page = previousPage;
                        refreshLayout.finishRefresh();
                    }
                });
            });
        binding.refreshLayout
            .setOnLoadMoreListener(refreshLayout -> {
                // The counter is advanced before the request is built, so data() encodes the next
                // page. A failed request takes it back.
                page++;
                String data = data(page);
                client.execute(client.create(FormApi.class).fetchApp8(data), new ApiCallback<StatusListResponse>() {
                    @Override
                    public void onSuccess(StatusListResponse response) {
                        // An empty page marks the end of the list. loadMore still runs with the
                        // empty list.
                        if (response.getData().size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        adapter.loadMore(response.getData());
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Undoes the increment: with page 3 shown, load-more asks for 4, and a
                        // failure sets the counter back to 3 so the next attempt asks for 4 again.
                        page--;
                        refreshLayout.finishLoadMore();
                    }
                });
            });
        // Starts a refresh once the listeners are in place, so the first page loads when the page
        // opens.
        binding.refreshLayout.autoRefresh();
    }

    @NonNull
    @Override
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

    /**
     * Implemented in the library loaded by the static block; its result is passed unchanged as the
     * argument of fetchApp8.
     */
    private native String data(int page);

}
