package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most its capacity of entries: putting one more drops the entry used least
 * recently (a get counts as a use).
 */
public class BoundedCache<K, V> {
   private final LinkedHashMap<K, V> entries;

   public BoundedCache(final int capacity) {
      // The true access-order flag moves an entry to the end on get as well as on put, so the
      // eldest entry is the least recently used.
      this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
         @Override
         protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
            // Checked after each put: with capacity 2, putting a third key drops the oldest one.
            return this.size() > capacity;
         }
      };
   }

   public V put(final K key, final V value) {
      return this.entries.put(key, value);
   }

   /** The value kept under the key, null when none is (or it was dropped). */
   public V get(final K key) {
      return this.entries.get(key);
   }
}
