// Stand-in for com.just.agentweb.IWebLayout (AgentWeb), only the members this app implements.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    WebView getWebView();

    ViewGroup getLayout();
}
