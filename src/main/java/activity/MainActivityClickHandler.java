package activity;

import android.view.View;

import com.dordadex.match2022.activity.MainActivity;

import aspect.joinpoint.Continuation;

import util.boxing.Invocation;

/**
 * Deferred call to MainActivity.proceedOnClick; state holds the activity, clicked view and
 * continuation, in that order.
 */
public class MainActivityClickHandler extends Invocation {

    public MainActivityClickHandler(Object[] params) {
        super(params);
    }

    @Override
    public Object invoke(Object[] args) {
        // The arguments come from the state captured at construction, not from the parameter.
        Object[] state = this.args;
        MainActivity.proceedOnClick((MainActivity) state[0], (View) state[1], (Continuation) state[2]);
        return null;
    }
}
