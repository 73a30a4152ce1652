/*
 * Component contract that InjectableBaseActivity uses to inject a LoginActivity.
 */
package activity;

import com.dordadex.match2022.activity.LoginActivity;

public interface LoginActivityInjectable {
    void injectLogin(LoginActivity instance);
}
