// Stand-in for XHttp2's IProgressLoader (com.xuexiang.xhttp2.subsciber.impl).
package com.xuexiang.xhttp2.subsciber.impl;

/**
 * A loading indicator shown while a request runs.
 */
public interface IProgressLoader {
    boolean isLoading();

    void show();

    void dismiss();

    void setMessage(String message);
}
