// Stand-in for com.xuexiang.xrouter.facade.service.SerializationService (XRouter), with the obfuscated members the app implements.
package com.xuexiang.xrouter.facade.service;

import android.content.Context;

import java.lang.reflect.Type;

/**
 * Turns route parameters into JSON and back.
 */
public interface SerializationService {
    /** init. */
    void OooO0O0(Context context);

    /** object2Json. */
    String OooO0Oo(Object instance);

    /** parseObject. */
    <T> T OooO0oo(String input, Type clazz);
}
