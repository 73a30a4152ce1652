package com.dordadex.match2022.fragment.challenge;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import aspect.AspectFactory;

import aspects.CallbackAspect;

import app.bean.ValueBean;

import challenge.ChallengeFourAltErrorInvoker;

import java.util.ArrayList;
import java.util.List;

import grpc.SimpleStreamObserver;

import aspect.joinpoint.Continuation;

import proto.challenge.ChallengeItem;
import proto.challenge.ChallengeList;

/**
 * Load-more result handler. It appends rows and ends the load-more indicator on a value, on
 * completion and on error.
 */
public class ChallengeFourFragment$LoadMoreCallback extends SimpleStreamObserver<ChallengeList> {

    public static Continuation.StaticPart onErrorStaticPart = null;

    public final ChallengeFourFragment fragment;

    public final RefreshLayout refreshLayout;

    static {
        // The static part must exist before onError builds a join point from it.
        initStaticParts();
    }

    public ChallengeFourFragment$LoadMoreCallback(ChallengeFourFragment fragment, RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory;
        onErrorStaticPart = (factory = new AspectFactory("ChallengeFourFragment.java", ChallengeFourFragment$LoadMoreCallback.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onError", "com.dordadex.match2022.fragment.challenge.ChallengeFourFragment$2",
                                "java.lang.Throwable", "t", "", "void"), 139);
    }

    // body of onError, invoked through the aspect's around advice
    public static final void onErrorBody(ChallengeFourFragment$LoadMoreCallback callback, Throwable t, Continuation joinPoint) {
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
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onValue(ChallengeList value) {
        // An empty page tells the layout there is nothing further to load.
        if (value.getItemsList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        List<ValueBean> data = new ArrayList<>();
        for (ChallengeItem challengeItem : value.getItemsList()) {
            data.add(new ValueBean(challengeItem.getValue()));
        }
        // This appends without a placeholder row. Only refresh puts one at the top.
        ChallengeFourFragment.getAdapter(fragment).loadMore(data);

        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable t) {
        try {
            Continuation joinPoint = AspectFactory.makeJoinPoint(onErrorStaticPart, this, this, t);
            CallbackAspect aspect = CallbackAspect.aspectOf();
            Object[] state = {this, t, joinPoint};
            aspect.aroundCallback(new ChallengeFourAltErrorInvoker(state).attach(69648));
        } catch (Throwable thrown) {
            // This rethrows the original throwable unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast never fails at runtime.
        throw (T) thrown;
    }

    /**
     * Gives the static onErrorBody access to the base-class onError.
     */
    private void superOnError(Throwable t) {
        super.onError(t);
    }
}
