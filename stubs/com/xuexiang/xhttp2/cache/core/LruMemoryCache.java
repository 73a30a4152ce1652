// Stand-in for com.xuexiang.xhttp2.cache.core.LruMemoryCache (XHttp2), only the members this app calls.
package com.xuexiang.xhttp2.cache.core;

import com.xuexiang.xhttp2.cache.core.CacheCore;

import android.util.LruCache;

import java.lang.reflect.Type;

/**
 * Keeps values in memory; the least recently used go first once maxSize entries are held.
 */
public class LruMemoryCache implements CacheCore.Store {

    private final LruCache<String, Object[]> cache;

    public LruMemoryCache(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T load(Type type, String key, long time) {
        Object[] entry = cache.get(key);
        if (entry == null || CacheCore.isExpired((Long) entry[1], time)) {
            return null;
        }
        return (T) entry[0];
    }

    @Override
    public void save(String key, Object value) {
        cache.put(key, new Object[]{value, System.currentTimeMillis()});
    }
}
