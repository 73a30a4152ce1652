/*
 * Shows a paged list of string values fetched over gRPC, where each request carries a page number,
 * a time-based nonce and a signature made by a native method. Pull-to-refresh resets to page 1 and
 * replaces the list with a padding row plus the returned items; load-more asks for the next page
 * and appends its items. Each request gets its own callback object holding the fragment and the
 * refresh layout, so the reply updates the shared adapter and ends the matching indicator. Errors
 * go through an aspect's around advice to onErrorBody, which logs and ends the indicator, and for
 * load-more also rolls the page back.
 */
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

import app.bean.ValueBean;
import aspect.AspectFactory;
import aspect.joinpoint.Continuation;
import aspects.CallbackAspect;
import challenge.ChallengeFourAltErrorInvoker;
import challenge.ChallengeFourErrorInvoker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import grpc.SimpleStreamObserver;
import java.util.ArrayList;
import java.util.List;
import proto.challenge.ChallengeItem;
import proto.challenge.ChallengeList;

@Page(name = "第四题")
public class ChallengeFourFragment extends BaseFragment<FragmentChallengePageBinding> {

    public static final String TAG = LongFormatter.formatLong(-271306095139377L);

    /**
     * Filled from the arguments bundle by initArgs; initViews reads its number, so initArgs has to
     * run before the views are built.
     */
    public ChallengeBean challenge;

    public CustomRequest request;

    /**
     * Final, because it is assigned once in the instance initializer; requestSender is an
     * asynchronous stub bound to it.
     */
    public final ManagedChannel requestClient;

    public ChallengeGrpc.ChallengeStub requestSender;

    /**
     * Starts at 0 until the first refresh sets it to 1. Load-more increments it and the load-more
     * error path decrements it.
     */
    public int page;

    /**
     * Created in initViews; the nested callbacks reach it through getAdapter.
     */
    public RefreshHeadViewAdapter adapter;

    @Override
    public void initArgs() {
        super.initArgs();
        // Runs the generated injector, which sets challenge from the arguments bundle.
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

        // The adapter is built from the challenge number, so challenge must already be injected at
        // this point.
        adapter = new RefreshHeadViewAdapter(challenge.getNumber());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // The signed source is the format resource filled with the page and then the nonce,
            // the current millisecond time. The native sign call also receives that same nonce,
            // and the request carries both the nonce and the signature.
            long nonce = System.currentTimeMillis();
            String source = String.format(getResources().getString(R.string.format_match_04_sign), page, nonce);
            String sign = sign(source, nonce);
            ChallengeRequest challengeRequest = ChallengeRequest
                    .newBuilder()
                    .setNumber(page)
                    .setName(sign)
                    .setNonce(nonce)
                    .build();
            // The call is asynchronous: the reply arrives on RefreshCallback, which replaces the
            // adapter contents and ends the refresh indicator.
            requestSender.sayHello(
                    challengeRequest,
                    new RefreshCallback(this, refreshLayout)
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
            // LoadMoreCallback appends the reply, or on error undoes the page increment made
            // above.
            requestSender.sayHello(
                    challengeRequest,
                    new LoadMoreCallback(this, refreshLayout)
            );
        });

        // Starting a refresh here fires the refresh listener above, so page 1 loads without a user
        // gesture.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Static accessor the nested callbacks use to reach the adapter.
     */
    public static RefreshHeadViewAdapter getAdapter(ChallengeFourFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onDestroy() {
        // The channel is shut down before the base class teardown, which cancels any call still in
        // flight on it.
        requestClient.shutdownNow();
        super.onDestroy();
    }

    @NonNull
    @Override
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

    static {
        // Runs once when the class is initialized, so the native code behind sign is loaded before
        // any instance can call it.
        System.loadLibrary(LongFormatter.formatLong(-271422059256369L));
    }

    /**
     * Implemented in native code; it receives the formatted source string together with the same
     * nonce that goes into the request.
     */
    public native String sign(String source, long nonce);

    /**
     * Stream observer for a refresh request: it replaces the list with the reply and ends the
     * refresh indicator on value, completion or error.
     */
    public static class RefreshCallback extends SimpleStreamObserver<ChallengeList> {

        /**
         * Join-point static data for onError, built once by initStaticParts from the static block
         * so that each onError call only creates the dynamic join point.
         */
        public static Continuation.StaticPart onErrorStaticPart = null;

        public final ChallengeFourFragment fragment;

        public final RefreshLayout refreshLayout;

        static {
            initStaticParts();
        }

        public RefreshCallback(ChallengeFourFragment fragment, RefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            this.fragment = fragment;
        }

        /**
         * Describes the onError method signature to the aspect factory, with the values passed
         * exactly as given.
         */
        public static void initStaticParts() {
            AspectFactory factory;
            onErrorStaticPart = (factory = new AspectFactory("ChallengeFourFragment.java", RefreshCallback.class))
                    .makeStaticPart("method-execution",
                            factory.makeMethodSignature("1", "onError", "com.dordadex.match2022.fragment.challenge.ChallengeFourFragment$1",
                                    "java.lang.Throwable", "t", "", "void"), 103);
        }

        // body of onError, invoked through the aspect's around advice
        public static final void onErrorBody(RefreshCallback callback, Throwable t, Continuation joinPoint) {
            // The base handler runs first, then the trace is printed, then the refresh indicator
            // ends; if an earlier step throws, finishRefresh is not reached.
            callback.superOnError(t);
            t.printStackTrace();
            callback.refreshLayout.finishRefresh();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Ending the refresh here too clears the indicator even when the stream completes
            // without delivering a value.
            refreshLayout.finishRefresh();
        }

        @Override
        public void onValue(ChallengeList value) {
            // The padding row always comes first, so row 0 is that entry and the reply's items
            // start at index 1, in their original order.
            List<ValueBean> data = new ArrayList<>();
            ValueBean padding = new ValueBean(LongFormatter.formatLong(-271284620302897L));
            data.add(padding);

            for (ChallengeItem challengeItem : value.getItemsList()) {
                data.add(new ValueBean(challengeItem.getValue()));
            }
            // refresh replaces the list, so any pages loaded earlier are dropped.
            ChallengeFourFragment.getAdapter(fragment).refresh(data);

            refreshLayout.finishRefresh();
        }

        @Override
        public void onError(Throwable t) {
            try {
                // The call is wrapped as a join point and handed to the aspect's around advice.
                // The state array holds the callback, the throwable and the join point, matching
                // the parameters of onErrorBody.
                Continuation joinPoint = AspectFactory.makeJoinPoint(onErrorStaticPart, this, this, t);
                CallbackAspect aspect = CallbackAspect.aspectOf();
                Object[] state = {this, t, joinPoint};
                aspect.aroundCallback(new ChallengeFourErrorInvoker(state).attach(69648));
            } catch (Throwable thrown) {
                // Anything thrown by the advice is rethrown unchecked, so onError needs no throws
                // clause.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The unchecked cast to T lets a checked throwable leave a method that declares none; the
         * RuntimeException return type lets callers write throw at the call site.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static onErrorBody reach the base class onError, which it cannot call through
         * super itself.
         */
        private void superOnError(Throwable t) {
            super.onError(t);
        }
    }

    /**
     * Stream observer for a load-more request: it appends the reply's items and ends the load-more
     * indicator, or gives the page back on error.
     */
    public static class LoadMoreCallback extends SimpleStreamObserver<ChallengeList> {

        /**
         * Built once in the static block, as in RefreshCallback, but describing this class's
         * onError.
         */
        public static Continuation.StaticPart onErrorStaticPart = null;

        public final ChallengeFourFragment fragment;

        public final RefreshLayout refreshLayout;

        static {
            initStaticParts();
        }

        public LoadMoreCallback(ChallengeFourFragment fragment, RefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            this.fragment = fragment;
        }

        public static void initStaticParts() {
            AspectFactory factory;
            onErrorStaticPart = (factory = new AspectFactory("ChallengeFourFragment.java", LoadMoreCallback.class))
                    .makeStaticPart("method-execution",
                            factory.makeMethodSignature("1", "onError", "com.dordadex.match2022.fragment.challenge.ChallengeFourFragment$2",
                                    "java.lang.Throwable", "t", "", "void"), 139);
        }

        // body of onError, invoked through the aspect's around advice
        public static final void onErrorBody(LoadMoreCallback callback, Throwable t, Continuation joinPoint) {
            // The base handler runs first, then logging, then the page is given back and the indicator
            // is ended. If an earlier step throws, finishLoadMore is not reached.
            callback.superOnError(t);
            t.printStackTrace();
            callback.fragment.page -= 1;
            callback.refreshLayout.finishLoadMore();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Ends the load-more indicator even when the stream completes without a value.
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onValue(ChallengeList value) {
            // An empty page marks the end of the data. The empty list is still passed to loadMore
            // and finishLoadMore still runs afterward.
            if (value.getItemsList().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            List<ValueBean> data = new ArrayList<>();
            for (ChallengeItem challengeItem : value.getItemsList()) {
                data.add(new ValueBean(challengeItem.getValue()));
            }
            // Items are appended after the rows already shown, with no padding row.
            ChallengeFourFragment.getAdapter(fragment).loadMore(data);

            refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(Throwable t) {
            try {
                Continuation joinPoint = AspectFactory.makeJoinPoint(onErrorStaticPart, this, this, t);
                CallbackAspect aspect = CallbackAspect.aspectOf();
                Object[] state = {this, t, joinPoint};
                // Same routing as RefreshCallback.onError, but the invoker leads to this class's
                // onErrorBody, which also decrements the page.
                aspect.aroundCallback(new ChallengeFourAltErrorInvoker(state).attach(69648));
            } catch (Throwable thrown) {
                // Rethrown unchecked, so onError keeps its declared signature.
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private void superOnError(Throwable t) {
            // Gives the static onErrorBody access to the base class handler.
            super.onError(t);
        }
    }
}
