// Stand-in for androidx.collection.SimpleArrayMap (AndroidX Collection), only the members this app calls.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
