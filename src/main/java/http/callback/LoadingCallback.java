/*
 * Ties a progress loader to the request lifecycle: onStart shows it, and onCompleted and onError
 * both dismiss it. loadingEnabled gates every show and dismiss, and the isLoading checks stop a
 * second show or dismiss from repeating. Subclasses still supply onSuccess, and setTracker
 * attaches a RequestTracker to the public tracker field.
 */
package http.callback;

import com.xuexiang.xhttp2.exception.ApiException;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

import tracking.RequestTracker;

/**
 * 带loading状态的api回调
 *
 */
public abstract class LoadingCallback<T> extends ResponseCallback<T> {

    public IProgressLoader loadingDialog;
    public boolean loadingEnabled;

    public RequestTracker tracker;

    public final void showLoading() {
        if (!loadingEnabled) {
            return;
        }
        // Nothing happens while no loader is set, so callers may leave loadingDialog null even
        // with loading enabled.
        if (loadingDialog != null && !loadingDialog.isLoading()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (!loadingEnabled) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isLoading()) {
            loadingDialog.dismiss();
        }
    }

    public void setTracker(RequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onStart() {
        showLoading();
    }

    @Override
    public void onCompleted() {
        dismissLoading();
    }

    @Override
    public void onError(ApiException e) {
        dismissLoading();
    }
}
