/*
 * Abstraction for building progress loaders, either with a custom message or without one.
 */
package app.loading;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public interface LoadingFactory {
    public IProgressLoader create(Context context, String message);
    public IProgressLoader create(Context context);
}
