/*
 * Fills in onError for SimpleCallback subclasses with a short toast of the exception message and
 * leaves onSuccess to them.
 */
package callback;

import com.xuexiang.xhttp2.exception.ApiException;

import http.callback.SimpleCallback;

import toast.ToastUtils;

/**
 * Api callback without loading state; a failed request shows its error message.
 */
public abstract class ApiCallback<T> extends SimpleCallback<T> {

    @Override
    public void onError(ApiException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
