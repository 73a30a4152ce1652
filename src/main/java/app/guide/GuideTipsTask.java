/*
 * Runs a deferred dialog click: invoke ignores its parameter and uses the base class's array,
 * calling onClick on the GuideTipsDialog in the first slot with the View in the second, then
 * returns null.
 */
package app.guide;

import android.view.View;

import com.dordadex.match2022.widget.GuideTipsDialog;

import aspect.joinpoint.Continuation;

import util.boxing.Invocation;

public class GuideTipsTask extends Invocation {
    public GuideTipsTask(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        ((GuideTipsDialog) this.args[0]).onClick(
                (View) this.args[1]
        );
        return null;
    }
}
