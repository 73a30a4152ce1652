/*
 * Shows challenge two as a paged list whose requests carry a signature made from the page number
 * and server time. Each refresh or load-more first calls CommonApi.fetchTime on an IO thread.
 * flatMap formats page and the time with the format_match_02_sign resource, signs that string with
 * the native sign method, and sends page, time and signature to FormApi.fetchApp2. Results arrive
 * on the main thread, where refresh replaces the list with a header row plus page 1 and load-more
 * appends; page is restored when a request fails.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.api.FormApi;
import app.bean.StatusListResponse;
import app.bean.ValueBean;
import app.convert.LongFormatter;
import net.velmenia.XHttpConfig;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xrouter.launcher.XRouter;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;
import com.dordadex.match2022.core.http.entity.ChallengeBean;

import java.util.ArrayList;
import java.util.List;

import app.api.CommonApi;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

@Page(name = "第二题")
public class ChallengeTwoFragment extends BaseFragment<FragmentChallengePageBinding> {

    public CustomRequest mRequest = XHttpConfig.createGsonRetrofit().create(true);

    static {
        // Runs once at class initialisation, so the library behind sign is loaded before any call.
        System.loadLibrary(LongFormatter.formatLong(-271529433438769L));
    }

    public int page;
    /**
     * Injected from the arguments in initArgs; initViews reads its number for the adapter.
     */
    public ChallengeBean challengeData;
    public RefreshHeadViewAdapter mAdapter;

    @Override
    @NonNull
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initArgs() {
        super.initArgs();
        // Fills challengeData, which initViews dereferences when building the adapter.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void initListeners() {
        // 刷新前回调
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Saved before the reset so onError can restore it if this refresh fails.
            int previousPage = page;
            page = 1;
            mRequest
                    .create(CommonApi.class)
                    .fetchTime()
                    .subscribeOn(Schedulers.io())
                    .flatMap(t -> {
                        // Unlike challenge three, the time goes unscaled into both the signed
                        // string and the fetchApp2 call, so the two match. page is read here, when
                        // the time arrives.
                        String sign = sign(String.format(getResources().getString(R.string.format_match_02_sign), page, t.getTime()));
                        return mRequest.create(FormApi.class).fetchApp2(page, t.getTime(), sign);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusListResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull StatusListResponse response) {
                            List<ValueBean> list = new ArrayList<>();
                            // This header row, built from a fixed string, is added only on
                            // refresh, ahead of the page 1 rows.
                            list.add(new ValueBean(LongFormatter.formatLong(-271250260564529L)));
                            list.addAll(response.getData());
                            mAdapter.refresh(list);
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed refresh ends the indicator. Existing rows are kept, and so is
                            // the page they reach.
                            page = previousPage;
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });
        // 加载回调
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the time request, so the first load-more after a refresh signs
            // and fetches page 2. A failed request takes it back.
            page++;
            mRequest
                    .create(CommonApi.class)
                    .fetchTime()
                    .subscribeOn(Schedulers.io())
                    .flatMap((t) -> {
                        String sign = sign(String.format(getResources().getString(R.string.format_match_02_sign), page, t.getTime()));
                        return mRequest.create(FormApi.class).fetchApp2(page, t.getTime(), sign);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusListResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull StatusListResponse response) {
                            // An empty page stops further load-more; the empty list still goes to
                            // loadMore and the loading state is ended.
                            if (response.getData().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            mAdapter.loadMore(response.getData());
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Undoes the increment made before the request, so the next load-more
                            // asks for the same page again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });
        // Fires the refresh listener, so both listeners are already set when page 1 loads.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);
        // Requires challengeData to have been injected by initArgs.
        mAdapter = new RefreshHeadViewAdapter(challengeData.getNumber());
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Backed by the library loaded in the static block; returns the signature for the formatted
     * page and time string.
     */
    public native String sign(String params);

}
