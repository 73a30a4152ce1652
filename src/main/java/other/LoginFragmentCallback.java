/*
 * Injection entry point for LoginFragment, used by the Hilt base.
 */
package other;

import com.dordadex.match2022.fragment.other.LoginFragment;

public interface LoginFragmentCallback {
    void inject(LoginFragment loginFragment);
}
