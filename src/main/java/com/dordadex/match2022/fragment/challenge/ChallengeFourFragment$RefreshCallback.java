package com.dordadex.match2022.fragment.challenge;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import aspect.AspectFactory;

import aspects.CallbackAspect;

import app.bean.ValueBean;

import challenge.ChallengeFourErrorInvoker;

import app.convert.LongFormatter;

import java.util.ArrayList;
import java.util.List;

import grpc.SimpleStreamObserver;

import aspect.joinpoint.Continuation;

import proto.challenge.ChallengeItem;
import proto.challenge.ChallengeList;

/**
 * Refresh result handler. It replaces the adapter contents and ends the refresh indicator on a
 * value, on completion and on error.
 */
public class ChallengeFourFragment$RefreshCallback extends SimpleStreamObserver<ChallengeList> {

    public static Continuation.StaticPart onErrorStaticPart = null;

    public final ChallengeFourFragment fragment;

    public final RefreshLayout refreshLayout;

    static {
        // The static part must exist before onError builds a join point from it.
        initStaticParts();
    }

    public ChallengeFourFragment$RefreshCallback(ChallengeFourFragment fragment, RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory;
        onErrorStaticPart = (factory = new AspectFactory("ChallengeFourFragment.java", ChallengeFourFragment$RefreshCallback.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onError", "com.dordadex.match2022.fragment.challenge.ChallengeFourFragment$1",
                                "java.lang.Throwable", "t", "", "void"), 103);
    }

    // body of onError, invoked through the aspect's around advice
    public static final void onErrorBody(ChallengeFourFragment$RefreshCallback callback, Throwable t, Continuation joinPoint) {
        // The base handler runs first, then logging, then the indicator is ended. If an earlier
        // step throws, finishRefresh is not reached.
        callback.superOnError(t);
        t.printStackTrace();
        callback.refreshLayout.finishRefresh();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onValue(ChallengeList value) {
        List<ValueBean> data = new ArrayList<>();
        // A placeholder row goes ahead of the items, so n items give n+1 rows, for example 3 items
        // give 4 rows.
        ValueBean padding = new ValueBean(LongFormatter.formatLong(-271284620302897L));
        data.add(padding);

        for (ChallengeItem challengeItem : value.getItemsList()) {
            data.add(new ValueBean(challengeItem.getValue()));
        }
        // refresh replaces the list, so any pages loaded earlier are dropped.
        ChallengeFourFragment.getAdapter(fragment).refresh(data);

        // On a normal reply, finishRefresh runs here and again in onCompleted.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable t) {
        // The error is routed through the aspect's around advice. The state array carries this, t
        // and the join point so the advice can reach onErrorBody.
        try {
            Continuation joinPoint = AspectFactory.makeJoinPoint(onErrorStaticPart, this, this, t);
            CallbackAspect aspect = CallbackAspect.aspectOf();
            Object[] state = {this, t, joinPoint};
            aspect.aroundCallback(new ChallengeFourErrorInvoker(state).attach(69648));
        } catch (Throwable thrown) {
            // This rethrows the original throwable unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast never fails at runtime and only silences the
        // checked-exception rule.
        throw (T) thrown;
    }

    /**
     * This lets the static onErrorBody reach the base-class onError, which it cannot call through
     * super.
     */
    private void superOnError(Throwable t) {
        super.onError(t);
    }
}
