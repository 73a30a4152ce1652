/*
 * Counterpart of CachedRequestProvider that supplies RequestFactory's plain request; get()
 * delegates to the static provide(), so both ways in share one null check.
 */
package app.request;

import javax.inject.Provider;
import com.xuexiang.xhttp2.request.CustomRequest;
import dagger.internal.Preconditions;

public final class DefaultRequestProvider implements Provider<CustomRequest> {
    /**
     * Returns the uncached builder after Preconditions.checkNotNull.
     */
    public static CustomRequest provide() {
        return Preconditions.checkNotNull(RequestFactory.instance.get());
    }

    @Override
    public CustomRequest get() {
        return provide();
    }
}
