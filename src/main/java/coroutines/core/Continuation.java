/*
 * Declares a continuation that exposes its context and is resumed with one result object.
 */
package coroutines.core;

public interface Continuation<T> {

    public abstract CoroutineContext getContext();

    public abstract void resumeWith(Object result);
}
