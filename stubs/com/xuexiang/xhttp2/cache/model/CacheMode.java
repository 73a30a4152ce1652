// Stand-in for com.xuexiang.xhttp2.cache.model.CacheMode (XHttp2), only the members this app calls.
package com.xuexiang.xhttp2.cache.model;

public enum CacheMode {
    NO_CACHE
}
