/*
 * Component contract that InjectableBaseSplashActivity uses to inject a SplashActivity.
 */
package activity;

import com.dordadex.match2022.activity.SplashActivity;

public interface SplashInjectable {
    void injectSplash(SplashActivity instance);
}
