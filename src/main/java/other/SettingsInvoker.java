package other;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.match2022.fragment.other.SettingsFragment;

import util.boxing.Invocation;

import coroutine.Resumption;

/**
 * Invoker that forwards its captured arguments to SettingsFragment.handleSettingClick.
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
        SettingsFragment.handleSettingClick((SettingsFragment) this.args[0], (SuperTextView) this.args[1], (Resumption) this.args[2]);
        return null;
    }
}
