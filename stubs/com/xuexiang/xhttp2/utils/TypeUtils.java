// Stand-in for XHttp2's callback type helpers (com.xuexiang.xhttp2.utils.TypeUtils).
package com.xuexiang.xhttp2.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Finds the response type T a callback class was declared with, e.g. StatusListResponse for
 * {@code new ApiCallback<StatusListResponse>() {...}}.
 */
public final class TypeUtils {

    /**
     * T as written, generic arguments included; Object when the class never names it.
     */
    public static Type resolveRawType(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(arg instanceof TypeVariable)) {
                    return arg;
                }
            }
        }
        return Object.class;
    }

    /**
     * The class of T, without its generic arguments.
     */
    public static Type resolveDataType(Class<?> clazz) {
        Type type = resolveRawType(clazz);
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    }
}
