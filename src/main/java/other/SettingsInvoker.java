package other;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.match2022.fragment.other.SettingsFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

/**
 * Invoker that forwards its captured arguments to SettingsFragment.onClick.
 */
public class SettingsInvoker extends Invocation {
    public SettingsInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        // The arg parameter is ignored; slots hold fragment, view, resumption in that order, or
        // the casts fail.
        ((SettingsFragment) this.args[0]).onClick((SuperTextView) this.args[1]);
        return null;
    }
}
