/*
 * Provides a static click body that pops the fragment manager's back stack for any clicked view
 * except iv_more.
 */
package com.dordadex.match2022.core.webview;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dordadex.match2022.R;

import aspect.joinpoint.Continuation;

/**
 * Web page fragment.
 */
public class XPageWebViewFragment extends Fragment {

    /**
     * Click body of the web toolbar: back and finish leave the page.
     */
    public static void initFragmentView(XPageWebViewFragment fragment, View view, Continuation joinPoint) {
        // Clicks on iv_more do nothing here; every other id leaves the page.
        if (view.getId() != R.id.iv_more) {
            fragment.getFragmentManager().popBackStack();
        }
    }
}
