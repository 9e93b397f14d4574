/*
 * Reads a list of ItemEntry records, prefixed by a count, from a buffer into a private staging
 * list; copyTo then replaces the owner's entries with that list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class EntryLoader {
   final ItemListOwner owner;

   private final ArrayList<ItemEntry> entries;

   EntryLoader(ItemListOwner owner) {
      this.owner = owner;
      this.entries = new ArrayList<ItemEntry>(0);
   }

   private boolean readEntries(ByteBuffer buffer) {
      // The count is read as an unsigned 16-bit value, so bytes FF FF give 65535 rather than -1.
      var num = (buffer.getShort() & 0xFFFF);
      this.entries.clear();
      this.entries.ensureCapacity(num);
      for (var i = 0; i < num; i++) {
         var entry = new ItemEntry();
         // On a failed entry the method returns false and keeps the entries read so far; the next
         // call clears them first.
         if (!entry.read(buffer, 0)) {
            return false;
         }
         this.entries.add(entry);
      }
      return true;
   }

   public void onLoaded() {}

   public void copyTo() {
      this.owner.entries.clear();
      this.owner.entries.ensureCapacity(this.entries.size());
      this.owner.entries.addAll(this.entries);
   }

   /**
    * Only version 0 is read; negative versions and versions of 1 or more return false without
    * touching the buffer.
    */
   public boolean read(ByteBuffer buffer, int version) {
      if (version < 0) {
         return false;
      }
      if (version < 1) {
         if (this.readEntries(buffer)) {
            this.onLoaded();
            return true;
         }
         return false;
      }
      return false;
   }
}
