/*
 * Default factory that builds a new LoadingDialogImpl on each call; the one-argument form uses
 * that class's default message.
 */
package app.loading;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public class LoadingFactoryImpl implements LoadingFactory {

    @Override
    public IProgressLoader create(Context context, String message) {
        return new LoadingDialogImpl(context, message);
    }

    @Override
    public IProgressLoader create(Context context) {
        return new LoadingDialogImpl(context);
    }
}
