package profile;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.match2022.fragment.profile.ProfileFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

/**
 * Invoker that forwards its captured arguments to ProfileFragment.onClick.
 */
public class ProfileInvoker extends Invocation {
    public ProfileInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        // The arg parameter is ignored; slots hold fragment, view, resumption in that order, or
        // the casts fail.
        ((ProfileFragment) this.args[0]).onClick((SuperTextView) this.args[1]);
        return null;
    }
}
