/*
 * Declares a context from which elements are fetched by a typed key.
 */
package coroutines.core;

public interface CoroutineContext {

    interface Element extends CoroutineContext {
    }

    public interface Key<E extends Element> {
    }

    abstract <E extends Element> E get(Key<E> key);
}
