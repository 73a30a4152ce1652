package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.convert.LongFormatter;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;
import com.dordadex.match2022.core.http.entity.ChallengeBean;

import grpc.ChannelFactory;

import net.velmenia.XHttpConfig;

import io.grpc.ManagedChannel;

import com.xuexiang.xhttp2.request.CustomRequest;

import proto.challenge.ChallengeGrpc;
import proto.challenge.ChallengeRequest;

import com.xuexiang.xrouter.launcher.XRouter;

@Page(name = "第四题")
public class ChallengeFourFragment extends BaseFragment<FragmentChallengePageBinding> {

    public static final String TAG = LongFormatter.formatLong(-271306095139377L);

    public ChallengeBean challenge;

    public CustomRequest request;

    /**
     * This is final and set in the instance initializer, so every instance has its own channel and
     * stub before any lifecycle callback runs.
     */
    public final ManagedChannel requestClient;

    public ChallengeGrpc.ChallengeStub requestSender;

    public int page;

    public RefreshHeadViewAdapter adapter;

    @Override
    public void initArgs() {
        super.initArgs();
        // This fills challenge from the fragment arguments. It must run before initViews, which
        // dereferences challenge.
        XRouter.getInstance().inject(this);
    }

    {
        // The instance initializer runs on every construction, so each new fragment opens a fresh
        // channel on port 9901, which onDestroy shuts down.
        requestClient = ChannelFactory.createChannel(LongFormatter.formatLong(-271357634746929L), 9901);
        requestSender = ChallengeGrpc.newStub(requestClient);
        request = XHttpConfig.createGsonRetrofit().create(true);
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);

        adapter = new RefreshHeadViewAdapter(challenge.getNumber());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 1. The same nonce goes into the formatted source,
            // the sign() call and the request, so all three must use one value.
            page = 1;
            long nonce = System.currentTimeMillis();
            String source = String.format(getResources().getString(R.string.format_match_04_sign), page, nonce);
            String sign = sign(source, nonce);
            ChallengeRequest challengeRequest = ChallengeRequest
                    .newBuilder()
                    .setNumber(page)
                    .setName(sign)
                    .setNonce(nonce)
                    .build();
            // The call is asynchronous. The callback replaces the list and ends the refresh
            // indicator.
            requestSender.sayHello(
                    challengeRequest,
                    new ChallengeFourFragment$RefreshCallback(this, refreshLayout)
            );
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is rolled back if the request fails.
            page += 1;
            long nonce = System.currentTimeMillis();
            String source = String.format(getResources().getString(R.string.format_match_04_sign), page, nonce);
            String sign = sign(source, nonce);
            ChallengeRequest challengeRequest = ChallengeRequest
                    .newBuilder()
                    .setNumber(page)
                    .setName(sign)
                    .setNonce(nonce)
                    .build();
            requestSender.sayHello(
                    challengeRequest,
                    new ChallengeFourFragment$LoadMoreCallback(this, refreshLayout)
            );
        });

        // This fires the refresh listener once, so page 1 loads when the page opens.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Static accessor so the separate callback classes can reach the adapter.
     */
    public static RefreshHeadViewAdapter getAdapter(ChallengeFourFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onDestroy() {
        requestClient.shutdownNow();
        super.onDestroy();
    }

    @NonNull
    @Override
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

    static {
        // The static initializer loads the native library before any instance can call sign(). If
        // loading fails, class initialization fails.
        System.loadLibrary(LongFormatter.formatLong(-271422059256369L));
    }

    /**
     * This is implemented in the library loaded above. It receives the nonce both inside source
     * and as its own argument.
     */
    public native String sign(String source, long nonce);

}
