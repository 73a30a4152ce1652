/*
 * Shows challenge six as a paged list fetched through FormApi.fetchApp6, which takes a device id
 * from the native getDeviceId and a page number. mRequest both creates the API proxy and runs the
 * call, reporting to an ApiCallback. The refresh listener loads page 1 and replaces the list with
 * a header row plus its rows. The load-more listener fetches the next page and appends it. Both
 * listeners change page before requesting and restore it in onError.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.api.FormApi;
import app.bean.StatusListResponse;
import app.bean.ValueBean;
import callback.ApiCallback;
import app.convert.LongFormatter;
import net.velmenia.XHttpConfig;
import com.xuexiang.xhttp2.request.CustomRequest;
import toast.ToastUtils;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@Page(name = "第六题")
public class ChallengeSixFragment extends BaseFragment<FragmentChallengePageBinding> {

    public CustomRequest mRequest = XHttpConfig.createGsonRetrofit().create(true);

    static {
        // Loaded once at class initialisation, before any instance can call getDeviceId.
        System.loadLibrary(LongFormatter.formatLong(-271181541087793L));
    }

    /**
     * Last page requested, set to 1 by a refresh; both listeners move it before sending and put it
     * back on error.
     */
    public int page;
    public RefreshHeadViewAdapter mAdapter;

    @Override
    @NonNull
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initArgs() {
        super.initArgs();
    }

    @Override
    public void initListeners() {
        // 刷新前回调
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Saved before the reset so onError can restore it if this refresh fails.
            int previousPage = page;
            page = 1;
            // The device id is read from native code on every request and sent with page, which is
            // 1 here.
            mRequest.execute(mRequest.create(FormApi.class).fetchApp6(getDeviceId(), page), new ApiCallback<StatusListResponse>() {
                // 请求成功
                @Override
                public void onSuccess(StatusListResponse response) {
                    List<ValueBean> list = new ArrayList<>();
                    // This leading row, built from a fixed string, sits above the server rows and
                    // is added only on refresh.
                    list.add(new ValueBean(LongFormatter.formatLong(-277718481312305L)));
                    list.addAll(response.getData());
                    mAdapter.refresh(list);
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // A failed refresh still ends the refresh indicator and leaves the current
                    // rows unchanged, and the page they reach with them.
                    page = previousPage;
                    refreshLayout.finishRefresh();
                }
            });
        });
        // 加载回调
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Increments before the request, so the first load-more after a refresh fetches page
            // 2. A failed request takes it back.
            page++;
            mRequest.execute(mRequest.create(FormApi.class).fetchApp6(getDeviceId(), page), new ApiCallback<StatusListResponse>() {

                // 请求成功
                @Override
                public void onSuccess(StatusListResponse response) throws Throwable {
                    // An empty page stops further load-more; the empty list is still passed to
                    // loadMore and the loading state is ended.
                    if (response.getData().size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    mAdapter.loadMore(response.getData());
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    page--;
                    // Shows a short toast with a fixed message; a failed refresh shows none.
                    ToastUtils.showShort(LongFormatter.formatLong(-271671167359537L));
                    refreshLayout.finishLoadMore();
                }
            });
        });
        // Fires the refresh listener, so it must follow both setOn calls.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);
        // 6 is passed where ChallengeTwo and ChallengeThree pass the number from their
        // ChallengeBean.
        mAdapter = new RefreshHeadViewAdapter(6);
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Backed by the library loaded in the static block; its result is sent with every fetchApp6
     * call.
     */
    public native String getDeviceId();

}
