package context;

import android.app.Application;

import checks.ApplicationHelper;

import provider.ApplicationSource;

public final class ApplicationProvider implements ApplicationSource {

    public static Application provideApplication(ContextHolder contextHolder) {
        // The result passes through checkNotNull before reaching the caller.
        return ApplicationHelper.checkNotNull(contextHolder.getApplication());
    }
}
