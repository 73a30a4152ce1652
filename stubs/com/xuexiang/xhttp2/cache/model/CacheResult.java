// Stand-in for com.xuexiang.xhttp2.cache.model.CacheResult (XHttp2), only the members this app calls (none: a type argument).
package com.xuexiang.xhttp2.cache.model;

public class CacheResult<T> {
}
