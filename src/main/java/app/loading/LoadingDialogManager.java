package app.loading;

import android.content.Context;

import progress.LoadingController;

public final class LoadingDialogManager {
    /**
     * Public and mutable, so swapping it changes what every later create call returns.
     */
    public static LoadingFactory factory = new LoadingFactoryImpl();

    public static LoadingController create(Context context) {
        return factory.create(context);
    }

    public static LoadingController create(Context context, String message) {
        return factory.create(context, message);
    }
}
