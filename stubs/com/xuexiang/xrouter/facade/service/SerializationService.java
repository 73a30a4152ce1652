// Stand-in for com.xuexiang.xrouter.facade.service.SerializationService (XRouter), with the members the app implements.
package com.xuexiang.xrouter.facade.service;

import android.content.Context;

import java.lang.reflect.Type;

/**
 * Turns route parameters into JSON and back.
 */
public interface SerializationService {
    void init(Context context);

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
