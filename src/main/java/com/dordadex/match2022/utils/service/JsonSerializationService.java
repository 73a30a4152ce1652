/*
 * Lets the router pass objects as JSON text. object2Json and parseObject hand the work to
 * JsonUtils, and init has nothing to set up.
 */
package com.dordadex.match2022.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.facade.service.SerializationService;

import java.lang.reflect.Type;

import app.json.JsonUtils;

/**
 * 使用json序列化方式传递参数
 */
public class JsonSerializationService implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.toJson2(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtils.fromJson2(input, clazz);
    }
}
