// Stand-in for com.xuexiang.xhttp2.cache.core.CacheCore (XHttp2), only the members this app calls.
package com.xuexiang.xhttp2.cache.core;

import java.lang.reflect.Type;

/**
 * One cache store (disk or memory) with its reads and writes made one at a time.
 */
public class CacheCore {

    /**
     * A place where values are kept by key. time is the age limit in seconds; -1 means no limit.
     */
    public interface Store {
        <T> T load(Type type, String key, long time);

        void save(String key, Object value);
    }

    private final Store store;

    public CacheCore(Store store) {
        this.store = store;
    }

    public synchronized <T> T load(Type type, String key, long time) {
        return store.load(type, key, time);
    }

    public synchronized <T> void save(String key, T value) {
        store.save(key, value);
    }

    static boolean isExpired(long savedAt, long time) {
        return time != -1 && System.currentTimeMillis() - savedAt > time * 1000;
    }
}
