// Stand-in for com.just.agentweb.IWebLayout (AgentWeb), only the members this app implements.
package weblayout;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface WebLayout {
    WebView getWebView();

    ViewGroup getLayout();
}
