/*
 * Base gRPC stream observer; subclasses receive each value through onValue. onNext does not call
 * onValue directly. It builds a join point from the static part set in the static initializer,
 * packs this observer, the value and that join point into a StaticCallInvoker, and passes it to
 * OnNextAspect's around advice. When the advice invokes it, the invoker calls proceedOnNext, which
 * hands the value to onValue. Errors are printed and shown as a short toast, and completion does
 * nothing.
 */
package grpc;

import aspects.OnNextAspect;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import toast.ToastUtils;

import io.grpc.stub.StreamObserver;

import aspect.AspectFactory;

import aspect.joinpoint.Continuation;

public abstract class SimpleStreamObserver<T> implements StreamObserver<T> {

    /**
     * Null until the static initializer runs initJoinPoints; onNext passes it to makeJoinPoint on
     * every call.
     */
    public static Continuation.StaticPart onNextJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Describes the onNext execution for the aspect that wraps it.
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("SimpleStreamObserver.java", SimpleStreamObserver.class);
        onNextJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onNext", "com.dordadex.match2022.utils.grpc.SimpleStreamObserver", "java.lang.Object",
                        "value", "", "void"), 22);
    }

    /**
     * The continuation is not used here; the only effect is delivering the value to onValue.
     */
    public static final void proceedOnNext(SimpleStreamObserver observer, Object value, Continuation continuation) {
        observer.onValue(value);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // Both gRPC exception types carry a Status, and the toast shows its description; for any
        // other throwable, the message is shown instead.
        if (throwable instanceof StatusRuntimeException) {
            ToastUtils.showShort(((StatusRuntimeException) throwable).getStatus().getDescription());
        } else if (throwable instanceof StatusException) {
            ToastUtils.showShort(((StatusException) throwable).getStatus().getDescription());
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

    @Override
    public void onCompleted() {}

    // onNext is routed through the aspect, which eventually calls onValue.
    @Override
    public void onNext(T value) {
        try {
            // onValue runs only if the advice invokes the StaticCallInvoker built from this state.
            Continuation continuation = AspectFactory.makeJoinPoint(onNextJoinPoint, this, this, value);
            OnNextAspect aspect = OnNextAspect.aspectOf();
            Object[] state = {this, value, continuation};
            aspect.aroundOnNext(new StaticCallInvoker(state).attach(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves onNext unchanged and
            // unwrapped, even though onNext declares none.
            throw sneakyThrow(throwable);
        }
    }

    public abstract void onValue(T value);

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is erased at run time, so this cast never fails and the original throwable is thrown
        // as it is.
        throw (E) thrown;
    }
}
