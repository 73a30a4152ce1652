// Stand-in for com.xuexiang.xhttp2.model.HttpParams (XHttp2), only the members this app calls (none: a field type).
package com.xuexiang.xhttp2.model;

public class HttpParams {
}
