/*
 * Iterates over a PayloadIo's handlers, using the keys copied when the iterator is created.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ValueIterator implements Iterator<BaseEventHandler> {
   private final long[] keys;
   private int index;
   final PayloadIo owner;

   ValueIterator(PayloadIo owner) {
      this.owner = owner;
      // Keys added after this point are not visited.
      this.keys = owner.entries.keys();
      this.index = 0;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.keys.length;
   }

   @Override
   public BaseEventHandler next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         BaseEventHandler entry = this.owner.entries.get(this.keys[this.index++]);
         // A key whose entry is gone by the time it is reached throws
         // ConcurrentModificationException instead of returning null.
         if(entry == null) {
            throw new ConcurrentModificationException();
         } else {
            return entry;
         }
      }
   }

   @Override
   public void remove() {
      // Removal through the iterator is not supported.
      throw new UnsupportedOperationException();
   }
}
