/*
 * Declares a context element that wraps continuations and later releases them, looked up in a
 * context under the single shared InterceptorKey instance.
 */
package coroutines.core;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    static final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {

        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }

    public static final InterceptorKey Key = InterceptorKey.INSTANCE;

    abstract void releaseInterceptedContinuation(Continuation<?> continuation);

    abstract <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);
}
