// Stand-in for com.xuexiang.xupdate.entity.UpdateError (XUpdate), only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * A failed update step: 2000 the check request failed, 2006 its answer could not be read, 4000
 * the download failed, 5000 the install could not start.
 */
public class UpdateError extends Throwable {

    private final int code;

    public UpdateError(int code, Throwable cause) {
        super(code + ": " + cause, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
