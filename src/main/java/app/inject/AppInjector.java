/*
 * Contract that InjectableApplication.onCreate() calls to inject the application.
 */
package app.inject;

import com.dordadex.match2022.MyApp;

public interface AppInjector {
    void inject(MyApp application);
}
