/*
 * Component contract that InjectableBaseMainActivity uses to inject a MainActivity.
 */
package activity;

import com.dordadex.match2022.activity.MainActivity;

public interface MainActivityInjectable {
    void injectMain(MainActivity instance);
}
