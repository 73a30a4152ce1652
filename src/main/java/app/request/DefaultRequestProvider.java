package app.request;

import javax.inject.Provider;
import presenter.ActivityPresenter;
import dagger.internal.Preconditions;

public final class DefaultRequestProvider implements Provider<ActivityPresenter> {
    /**
     * Returns the uncached builder after Preconditions.checkNotNull.
     */
    public static ActivityPresenter provide() {
        return Preconditions.checkNotNull(RequestFactory.instance.get());
    }

    @Override
    public ActivityPresenter get() {
        return provide();
    }
}
