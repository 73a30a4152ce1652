package challenge;

import com.dordadex.match2022.fragment.challenge.ChallengeFourFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

/**
 * Invoker that forwards its three captured arguments to LoadMoreCallback.onErrorBody.
 */
public class ChallengeFourAltErrorInvoker extends Invocation {
    public ChallengeFourAltErrorInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        // The arg parameter is ignored; slots must hold callback, throwable, resumption in that
        // order, or the casts fail.
        ChallengeFourFragment.LoadMoreCallback.onErrorBody((ChallengeFourFragment.LoadMoreCallback) this.args[0], (Throwable) this.args[1], (Continuation) this.args[2]);
        return null;
    }
}
