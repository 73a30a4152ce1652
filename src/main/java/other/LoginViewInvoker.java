/*
 * Stores a LoginFragment, a View and a Continuation as captured arguments for a deferred click
 * call.
 */
package other;

import android.view.View;

import com.dordadex.match2022.fragment.other.LoginFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

public class LoginViewInvoker extends Invocation {
    public LoginViewInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        // Ignores the invoke argument, uses the stored values in that order, and always returns
        // null.
        LoginFragment.handleViewClick((LoginFragment) this.args[0], (View) this.args[1], (Continuation) this.args[2]);
        return null;
    }
}
