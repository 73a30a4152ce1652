package app.request;

import provider.ApplicationSource;
import request.RequestBuilder;
import util.ApplicationHelper;

public final class CachedRequestProvider implements ApplicationSource {
    /**
     * Like DefaultRequestProvider, but the builder has caching turned on.
     */
    public static RequestBuilder provide() {
        return ApplicationHelper.checkNotNull(RequestFactory.instance.getCached());
    }
}
