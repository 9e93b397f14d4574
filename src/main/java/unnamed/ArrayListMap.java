/*
 * Keeps keys and values in two parallel lists, so a key's index in the key list finds its value;
 * lookups scan linearly.
 */
package unnamed;

import java.util.ArrayList;

class ArrayListMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<K>();
    private final ArrayList<V> values = new ArrayList<V>();

    public void put(K key, V value) {
        // The first put of a key wins and later ones are ignored, which keeps both lists the same
        // length.
        if (keys.contains(key))
            return;
        keys.add(key);
        values.add(value);
    }

    public V getValue(K key) {
        int idx = keys.indexOf(key);
        if (idx == -1)
            return null;
        return values.get(idx);
    }
}
