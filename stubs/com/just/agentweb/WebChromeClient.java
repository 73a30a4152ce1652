// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb), the chrome client base the app extends.
package chrome;

public class BaseWebChromeClient extends android.webkit.WebChromeClient {
}
