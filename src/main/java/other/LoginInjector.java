package other;

import com.dordadex.match2022.fragment.other.LoginFragment;

import presenter.ActivityPresenter;

public final class LoginInjector {

    public static void injectPresenter(LoginFragment loginFragment, ActivityPresenter presenter) {
        // The field is written from another package, so it must stay public.
        loginFragment.presenter = presenter;
    }
}
