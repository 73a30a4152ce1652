/*
 * Shows challenge three as a paged list whose requests carry a signature tied to server time. For
 * each refresh or load-more, CommonApi.fetchTime runs on an IO thread. flatMap scales its time to
 * milliseconds, signs the page and time through the native crypto method, and calls
 * FormApi.fetchApp3. Results come back on the main thread to update the adapter and refresh
 * layout. Refresh replaces the list with a header row plus page 1, load-more appends the next
 * page, and page is rolled back when a request fails.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.api.CommonApi;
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

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

@Page(name = "第三题")
public class ChallengeThreeFragment extends BaseFragment<FragmentChallengePageBinding> {
    public static final String TAG = LongFormatter.formatLong(-277774315887153L);

    public CustomRequest mRequest = XHttpConfig.createGsonRetrofit().create(true);

    static {
        // Runs once at class initialisation, before any instance can call crypto.
        System.loadLibrary(LongFormatter.formatLong(-277890280004145L));
    }

    public int page;
    /**
     * Set from the arguments by XRouter injection in initArgs and read in initViews for the
     * adapter's number.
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
                    .flatMap(timeBean -> {
                        // The server time is multiplied by 1000 once for the formatted string and
                        // again for ts, so both carry the same value: a time of 7 gives 7000. page
                        // is read here, when the time arrives, not when the listener ran.
                        String signature = crypto(String.format(getResources().getString(R.string.format_match_03_sign), page, timeBean.getTime() * 1000), timeBean.getTime() * 1000);
                        return mRequest.create(FormApi.class).fetchApp3(page, signature);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusListResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull StatusListResponse response) {
                            List<ValueBean> list = new ArrayList<>();
                            list.add(new ValueBean(LongFormatter.formatLong(-271078461872689L)));
                            list.addAll(response.getData());
                            mAdapter.refresh(list);
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed refresh ends the indicator. Rows already shown stay, and so
                            // does the page they reach.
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
            // Raised before the time request so flatMap signs and fetches the next page, which is
            // 2 after a refresh; onError takes it back.
            page++;
            mRequest
                    .create(CommonApi.class)
                    .fetchTime()
                    .subscribeOn(Schedulers.io())
                    .flatMap(timeBean -> {
                        String signature = crypto(String.format(getResources().getString(R.string.format_match_03_sign), page, timeBean.getTime() * 1000), timeBean.getTime() * 1000);
                        return mRequest.create(FormApi.class).fetchApp3(page, signature);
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
     * Backed by the library loaded in the static block; takes the formatted parameters and the
     * same millisecond time and returns the signature sent to fetchApp3.
     */
    public native String crypto(String params, long ts);

}
