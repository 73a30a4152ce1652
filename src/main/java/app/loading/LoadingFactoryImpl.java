package app.loading;

import android.content.Context;

import progress.LoadingController;

/**
 * Default factory; each call builds a new dialog-backed controller rather than reusing one.
 */
public class LoadingFactoryImpl implements LoadingFactory {

    @Override
    public LoadingController create(Context context, String message) {
        return new LoadingDialogImpl(context, message);
    }

    @Override
    public LoadingController create(Context context) {
        return new LoadingDialogImpl(context);
    }
}
