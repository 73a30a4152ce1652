package challenge;

import com.dordadex.match2022.fragment.challenge.ChallengeFourFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

/**
 * Invoker that forwards its three captured arguments to RefreshCallback.onErrorBody.
 */
public class ChallengeFourErrorInvoker extends Invocation {
    public ChallengeFourErrorInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        // The arg parameter is ignored; slots must hold callback, throwable, resumption in that
        // order, or the casts fail.
        ChallengeFourFragment.RefreshCallback.onErrorBody((ChallengeFourFragment.RefreshCallback) this.args[0], (Throwable) this.args[1], (Continuation) this.args[2]);
        return null;
    }
}
