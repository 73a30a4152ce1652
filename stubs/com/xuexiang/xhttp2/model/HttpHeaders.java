// Stand-in for com.xuexiang.xhttp2.model.HttpHeaders (XHttp2), only the members this app calls.
package com.xuexiang.xhttp2.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    public Map<String, String> headersMap = new LinkedHashMap<>();
}
