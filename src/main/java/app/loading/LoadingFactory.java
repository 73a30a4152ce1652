package app.loading;

import android.content.Context;

import progress.LoadingController;

/**
 * Builds loading controllers; the one-argument form uses the implementation's default message.
 */
public interface LoadingFactory {
    public LoadingController create(Context context, String message);
    public LoadingController create(Context context);
}
