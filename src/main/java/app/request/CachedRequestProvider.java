/*
 * Provider that hands out the cached request built by RequestFactory; Preconditions.checkNotNull
 * throws when the factory returns null.
 */
package app.request;

import javax.inject.Provider;
import com.xuexiang.xhttp2.request.CustomRequest;
import dagger.internal.Preconditions;

public final class CachedRequestProvider implements Provider<CustomRequest> {
    public static CustomRequest provide() {
        return Preconditions.checkNotNull(RequestFactory.instance.getCached());
    }

    @Override
    public CustomRequest get() {
        return provide();
    }
}
