/*
 * Defines the callbacks a request reports to: start, success with the parsed data, completion and
 * error. It resolves the raw and data types from the concrete subclass's generic parameter with
 * TypeUtils.
 */
package http.callback;

import com.xuexiang.xhttp2.exception.ApiException;

import java.lang.reflect.Type;

import com.xuexiang.xhttp2.utils.TypeUtils;

/**
 * 网络请求回掉
 */
public abstract class ResponseCallback<T> {

    /**
     * 获取原始数据类型
     */
    public Type getRawType() {
        // Resolved from getClass(), so the result follows the runtime subclass rather than this
        // abstract type.
        return TypeUtils.resolveRawType(getClass());
    }

    /**
     * 获取data类型
     */
    public Type getType() {
        return TypeUtils.resolveDataType(getClass());
    }

    /**
     * 请求完成
     */
    public abstract void onCompleted();

    /**
     * 请求失败
     */
    public abstract void onError(ApiException e);

    /**
     * 请求开始
     */
    public abstract void onStart();

    /**
     * 请求成功
     */
    public abstract void onSuccess(T data) throws Throwable;
}
