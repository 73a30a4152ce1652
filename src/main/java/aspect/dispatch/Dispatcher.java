/*
 * Keeps one process-wide map from call key to result. Access is guarded by the instance lock, so
 * concurrent calls for the same key run the method only once.
 */
package aspect.dispatch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.xuexiang.xaop.annotation.MemoryCache;

import core.Attachable;

/**
 * Around advice for @MemoryCache methods: the first call for a key runs the method, later calls
 * return its stored result. The key is the method name and its arguments.
 */
public class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();

    public final Map<String, Object> cache = new HashMap<>();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized Object dispatch(Attachable joinPoint, MemoryCache cacheable) throws Throwable {
        // Example: getUser(5, "a") gives the key getUser[5, a]. Keys depend only on the method
        // name and the arguments' toString.
        String key = joinPoint.getSignature().getName() + Arrays.toString(joinPoint.getArgs());
        // containsKey is used instead of a null check, so a null result is cached as well.
        if (!cache.containsKey(key)) {
            cache.put(key, joinPoint.proceed());
        }
        return cache.get(key);
    }
}
