package app.request;

import provider.ApplicationSource;
import request.RequestBuilder;
import util.ApplicationHelper;

public final class DefaultRequestProvider implements ApplicationSource {
    /**
     * Returns the uncached builder after ApplicationHelper.checkNotNull.
     */
    public static RequestBuilder provide() {
        return ApplicationHelper.checkNotNull(RequestFactory.instance.get());
    }
}
