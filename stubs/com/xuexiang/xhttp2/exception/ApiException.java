// Stand-in for com.xuexiang.xhttp2.exception.ApiException (XHttp2), only the members this app calls.
package com.xuexiang.xhttp2.exception;

import retrofit2.HttpException;

/**
 * A failed request: the HTTP status for an error response, otherwise -1, and the cause's message.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = cause instanceof HttpException ? ((HttpException) cause).code() : -1;
    }

    public int getCode() {
        return code;
    }
}
