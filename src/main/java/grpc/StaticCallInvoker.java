package grpc;

import aspect.joinpoint.Continuation;

import util.boxing.Invocation;

/**
 * Deferred call to SimpleStreamObserver.proceedOnNext; state is observer, value and continuation,
 * matching the array built in onNext.
 */
public class StaticCallInvoker extends Invocation {

    public StaticCallInvoker(Object[] params) {
        super(params);
    }

    @Override
    public Object invoke(Object[] args) {
        // The arguments come from the state captured at construction, not from the parameter.
        Object[] state = this.args;
        SimpleStreamObserver.proceedOnNext((SimpleStreamObserver) state[0], state[1], (Continuation) state[2]);
        return null;
    }
}
