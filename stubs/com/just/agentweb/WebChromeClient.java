// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb), the chrome client base the app extends.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
