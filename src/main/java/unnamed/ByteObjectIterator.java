package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Walks the entries of a ByteObjectMap: advance moves to the next entry, then key and value read it.
 */
public class ByteObjectIterator<V> {
   private final List<Map.Entry<Byte, V>> entries;
   /**
    * Starts before the first entry, so advance must come before key or value. Otherwise get(-1)
    * throws.
    */
   private int index = -1;

   /**
    * The list is copied by the map, so adding or removing keys afterwards does not change it.
    */
   ByteObjectIterator(final List<Map.Entry<Byte, V>> entries) {
      this.entries = entries;
   }

   public boolean hasNext() {
      return index + 1 < entries.size();
   }

   public void advance() {
      index++;
   }

   public byte key() {
      return entries.get(index).getKey();
   }

   public V value() {
      return entries.get(index).getValue();
   }
}
