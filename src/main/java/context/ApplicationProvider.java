/*
 * Provider of the Application reached through a ContextHolder. get delegates to the static
 * provideApplication, which throws a NullPointerException if the holder yields null, so callers
 * never receive a null Application.
 */
package context;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Application> {

    public final ContextHolder contextHolder;

    public ApplicationProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public static Application provideApplication(ContextHolder contextHolder) {
        return Preconditions.checkNotNull(contextHolder.getApplication());
    }

    @Override
    public Application get() {
        return provideApplication(contextHolder);
    }
}
