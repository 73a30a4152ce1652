// Stand-in for androidx.collection.LongSparseArray (AndroidX Collection), only the members this app calls.
package androidx.collection;

import java.util.HashMap;

public class LongSparseArray<E> {
    private final HashMap<Long, E> map = new HashMap<>();

    public int size() {
        return map.size();
    }
}
