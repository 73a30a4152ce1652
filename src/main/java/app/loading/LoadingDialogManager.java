package app.loading;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * Static entry point that hands loader creation to a replaceable factory; assigning a new value to
 * the public field changes what every later create call returns.
 */
public final class LoadingDialogManager {
    public static LoadingFactory factory = new LoadingFactoryImpl();

    public static IProgressLoader create(Context context) {
        return factory.create(context);
    }

    public static IProgressLoader create(Context context, String message) {
        return factory.create(context, message);
    }
}
