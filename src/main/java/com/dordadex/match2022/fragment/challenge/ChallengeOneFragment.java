/*
 * Shows a paged list from an HTTP API, signing each page request with a time fetched from the
 * server. Each refresh or load-more first fetches the time on an IO thread, signs "page=" followed
 * by the page and the time, and then requests that page with the signature and the time as nonce;
 * the results are handled on the main thread. Refresh replaces the list behind a padding row and
 * load-more appends. On either failure the page counter is restored and the indicator ends.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.bean.StatusListResponse;
import app.bean.ValueBean;

import app.api.CommonApi;
import app.api.FormApi;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;
import com.dordadex.match2022.core.http.entity.ChallengeBean;
import com.dordadex.match2022.security.Sign;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.xuexiang.xhttp2.request.CustomRequest;

import com.xuexiang.xrouter.launcher.XRouter;

import net.velmenia.XHttpConfig;

@Page(name = "第一题")
public class ChallengeOneFragment extends BaseFragment<FragmentChallengePageBinding> {

    /**
     * Set by the injector in initArgs; initViews reads its number, so it must be injected before
     * the views are built.
     */
    public ChallengeBean model;

    /**
     * Shared by the listeners and their asynchronous chains; it is 0 until the first refresh sets
     * it to 1.
     */
    private int page;

    private RefreshHeadViewAdapter mAdapter;

    public CustomRequest mRequest;
    {
        // Built once per fragment instance and reused for both the time request and the page
        // request.
        mRequest = XHttpConfig.createGsonRetrofit().create(true);
    }

    @Override
    public void initArgs() {
        super.initArgs();
        XRouter.getInstance().inject(this);
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);

        RefreshHeadViewAdapter adapter = mAdapter = new RefreshHeadViewAdapter(model.getNumber());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Saved so that a failed refresh can restore the counter. For example, with pages 1 to
            // 3 loaded, a failed refresh sets page back to 3 while those rows stay shown.
            int previousPage = page;
            page = 1;
            mRequest.create(CommonApi.class)
                    .fetchTime()
                    .subscribeOn(Schedulers.io())
                    .flatMap(timeBean -> {
                        int pageTemp = page;
                        long nonce = timeBean.getTime();
                        // The signed bytes are the UTF-8 encoding of "page=" followed by the page
                        // and the nonce with no separator; page 1 and time 123456 give
                        // "page=1123456".
                        String signature = new Sign().sign(("page=" + pageTemp + nonce).getBytes(StandardCharsets.UTF_8));
                        // The page request carries the page, the signature and the fetched time as
                        // its nonce.
                        return mRequest.create(FormApi.class)
                                .fetchApp1(page, signature, nonce);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusListResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StatusListResponse statusListResponse) {
                            List<ValueBean> data = new ArrayList<>();

                            // The padding row always comes first, so the response data starts at
                            // index 1.
                            ValueBean padding = new ValueBean("padding");
                            data.add(padding);

                            data.addAll(statusListResponse.getData());
                            mAdapter.refresh(data);

                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the indicator ends and the old rows stay, so the page goes
                            // back to the last one they hold.
                            page = previousPage;
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is rolled back if the request fails.
            page += 1;
            mRequest.create(CommonApi.class)
                    .fetchTime()
                    .subscribeOn(Schedulers.io())
                    .flatMap(timeBean -> {
                        int pageTemp = page;
                        long nonce = timeBean.getTime();
                        // Signed the same way as in the refresh chain, using the page already
                        // advanced by this listener.
                        String signature = new Sign().sign(("page=" + pageTemp + nonce).getBytes(StandardCharsets.UTF_8));
                        return mRequest.create(FormApi.class)
                                .fetchApp1(page, signature, nonce);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusListResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StatusListResponse statusListResponse) {
                            // An empty page marks no more data; loadMore and finishLoadMore still
                            // run afterward.
                            if (statusListResponse.getData().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            mAdapter.loadMore(statusListResponse.getData());
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the increment, so the next load-more asks for the same page
                            // again.
                            page -= 1;
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        // Fires the refresh listener, so page 1 loads as soon as the listeners are set.
        binding.refreshLayout.autoRefresh();
    }

    @NonNull
    @Override
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }
}
