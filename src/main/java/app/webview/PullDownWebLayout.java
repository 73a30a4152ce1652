/*
 * Supplies a web layout whose WebView sits inside a pull-to-refresh container. The constructor
 * inflates the layout once and looks up the WebView in it. getLayout then returns the container
 * and getWebView the inner view.
 */
package app.webview;

import com.just.agentweb.IWebLayout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dordadex.match2022.R;

public class PullDownWebLayout implements IWebLayout {
    public final SmartRefreshLayout refreshLayout;
    public WebView webView;

    public PullDownWebLayout(Activity activity) {
        // Inflated with a null parent, so no layout params apply until a caller attaches it; the
        // cast requires the layout's root to be a SmartRefreshLayout.
        refreshLayout = (SmartRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_pulldown_web, null);
        // Null when the inflated layout has no view with this id.
        webView = refreshLayout.findViewById(R.id.webView);
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return refreshLayout;
    }
}
