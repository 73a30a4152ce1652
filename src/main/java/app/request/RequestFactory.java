package app.request;

import net.velmenia.XHttpConfig;
import presenter.ActivityPresenter;

/**
 * Single shared instance; get and getCached differ only by the cached(true) flag.
 */
public final class RequestFactory {
    public static final RequestFactory instance = new RequestFactory();

    public final ActivityPresenter get() {
        return XHttpConfig.createGsonRetrofit();
    }

    public final ActivityPresenter getCached() {
        return XHttpConfig.createGsonRetrofit().create(true);
    }
}
