/*
 * Chrome client that logs JavaScript alerts and progress changes at info level and otherwise keeps
 * the parent's behaviour; the alert result comes from the superclass.
 */
package app.webview;

import com.just.agentweb.WebChromeClient;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

public class LoggingChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        Log.i("Info", "onJsAlert:" + url);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Logs only fixed text, so the progress value itself is not recorded.
        Log.i("Info", "onProgressChanged:");
    }
}
