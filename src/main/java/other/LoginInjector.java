/*
 * Static setter that assigns the given CustomRequest to LoginFragment's presenter field directly.
 */
package other;

import com.dordadex.match2022.fragment.other.LoginFragment;

import com.xuexiang.xhttp2.request.CustomRequest;

public final class LoginInjector {

    public static void injectPresenter(LoginFragment loginFragment, CustomRequest presenter) {
        loginFragment.presenter = presenter;
    }
}
