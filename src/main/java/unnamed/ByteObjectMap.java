package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Map from byte keys to objects, iterated in increasing key order.
 */
public class ByteObjectMap<V> {
   /**
    * Byte orders signed, so iteration runs from -128 up to 127.
    */
   private final TreeMap<Byte, V> entries = new TreeMap<Byte, V>();
   /** The keys' hashing: the hash of a map (ByteObjectMapHasher) adds up, per entry, its key's hash XOR its value's. */
   final KeyHashing values = new KeyHashing();

   public ByteObjectMap() {
   }

   /**
    * The capacity is only a size hint.
    */
   public ByteObjectMap(final int capacity) {
   }

   /**
    * Returns the value the key held before, or null.
    */
   public V put(final byte key, final V value) {
      // Null values are allowed, so a null result may mean absent or a stored null.
      return entries.put(key, value);
   }

   public void putAll(final ByteObjectMap<? extends V> other) {
      entries.putAll(other.entries);
   }

   public V get(final byte key) {
      return entries.get(key);
   }

   public boolean contains(final byte key) {
      return entries.containsKey(key);
   }

   public boolean containsKey(final byte key) {
      return entries.containsKey(key);
   }

   /**
    * Rank of the key among the keys, or -1 when it is absent.
    */
   public int indexOf(final byte key) {
      if (!entries.containsKey(key)) {
         return -1;
      }
      // headMap holds the strictly smaller keys, so the rank starts at 0. E.g. keys {-1, 3, 7}
      // give indexOf(7) = 2.
      return entries.headMap(key).size();
   }

   public V remove(final byte key) {
      return entries.remove(key);
   }

   public int size() {
      return entries.size();
   }

   public boolean isEmpty() {
      return entries.isEmpty();
   }

   public void clear() {
      entries.clear();
   }

   public ByteObjectIterator<V> entryIterator() {
      // Copies the entries in key order when it is called.
      return new ByteObjectIterator<V>(new ArrayList<Map.Entry<Byte, V>>(entries.entrySet()));
   }

   public ByteObjectIterator<V> iterator() {
      return entryIterator();
   }

   /**
    * The hash of a byte key: the key itself.
    */
   static final class KeyHashing {
      int get(final byte key) {
         return Hashing.hash((int) key);
      }
   }
}
