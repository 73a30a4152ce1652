package app.webview;

import android.view.View;

import com.dordadex.match2022.core.webview.XPageWebViewFragment;

import aspect.joinpoint.Continuation;

import util.boxing.Invocation;

/**
 * Constructor arguments must be, in order, an XPageWebViewFragment, a View and a Continuation, or
 * the casts fail.
 */
public class FragmentInitTask extends Invocation {
    public FragmentInitTask(Object[] args) {
        super(args);
    }

    // Forwards the stored arguments (fragment, view, continuation) to the fragment's static handler.
    @Override
    public Object invoke(Object[] args) {
        // Only the constructor arguments are used; the args parameter is ignored.
        Object[] objs = this.args;
        XPageWebViewFragment.initFragmentView((XPageWebViewFragment) objs[0], (View) objs[1], (Continuation) objs[2]);
        return null;
    }
}
