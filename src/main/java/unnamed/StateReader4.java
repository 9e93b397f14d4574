/*
 * Reads versioned binary state into local fields, then copyToTarget pushes the enabled flag,
 * layers and extras onto the holder. read rejects negative versions and versions from 10014 up,
 * takes the legacy path for version 0, and for 1 to 10013 reads a count-prefixed item list
 * followed by an enabled byte.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class StateReader4 {
   final StateHolder target;
   private boolean enabled;
   private final ArrayList<EmptyChunkParser> items;
   private final ArrayList<EntryHolder> layers;
   private final ArrayList<Extra> extras;

   StateReader4(StateHolder holder) {
      this.target = holder;
      this.items = new ArrayList<>(0);
      this.enabled = false;
      this.layers = new ArrayList<>(0);
      this.extras = new ArrayList<>(0);
   }

   /**
    * The target's lists are cleared before adding, so repeated calls replace rather than append;
    * element references are shared, not copied.
    */
   public void copyToTarget() {
      this.target.enabled = this.enabled;
      this.target.layers.clear();
      this.target.layers.ensureCapacity(this.layers.size());
      this.target.layers.addAll(this.layers);
      this.target.extras.clear();
      this.target.extras.ensureCapacity(this.extras.size());
      this.target.extras.addAll(this.extras);
   }

   private boolean readLegacyHeader(ByteBuffer buffer) {
      return true;
   }

   private boolean readItems(ByteBuffer buffer) {
      // Masking makes the count unsigned, 0 to 65535, so 0xFFFF reads as 65535 rather than -1.
      int count = buffer.getShort() & '\uffff';
      this.items.clear();
      this.items.ensureCapacity(count);
      for (int i = 0; i < count; ++i) {
         EmptyChunkParser item = new EmptyChunkParser();
         // A failed item aborts the read, leaving the items decoded so far in the list and the
         // enabled flag unchanged.
         if (!item.decode(buffer, 1)) {
            return false;
         }

         this.items.add(item);
      }

      // Only a byte of exactly 1 enables; any other value disables.
      this.enabled = buffer.get() == 1;
      return true;
   }

   public void resetDefaults() {
   }

   public void onLoaded() {
   }

   public boolean read(ByteBuffer buffer, int version) {
      if (version < 0) {
         return false;
      } else if (version < 1) {
         if (this.readLegacyHeader(buffer)) {
            this.resetDefaults();
            this.onLoaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10014) {
         if (this.readItems(buffer)) {
            this.onLoaded();
            return true;
         }
         return false;
      }
      return false;
   }

}
