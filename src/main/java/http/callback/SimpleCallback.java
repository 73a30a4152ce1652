/*
 * A callback without loading UI: start and completion do nothing, and subclasses write onSuccess
 * and onError.
 */
package http.callback;

/**
 * 不带loading状态的api回调
 *
 */
public abstract class SimpleCallback<T> extends ResponseCallback<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
