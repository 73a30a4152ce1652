package app.request;

import javax.inject.Provider;
import presenter.ActivityPresenter;
import dagger.internal.Preconditions;

public final class CachedRequestProvider implements Provider<ActivityPresenter> {
    /**
     * Like DefaultRequestProvider, but the builder has caching turned on.
     */
    public static ActivityPresenter provide() {
        return Preconditions.checkNotNull(RequestFactory.instance.getCached());
    }

    @Override
    public ActivityPresenter get() {
        return provide();
    }
}
