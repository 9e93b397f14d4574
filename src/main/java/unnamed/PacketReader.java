/*
 * Reads a small header from a buffer: an int version then a byte flag. The payload is accepted
 * only when the stated capacity falls within fixed bounds.
 */
package unnamed;

import java.nio.ByteBuffer;

final class PacketReader {

   private int version;
   private boolean enabled;
   final EmptyMessage3 owner;

   PacketReader(EmptyMessage3 socket) {
      this.owner = socket;
      this.version = 0;
      this.enabled = false;
   }

   public void onReadStart() {
   }

   private boolean readHeader(ByteBuffer data) {
      this.version = data.getInt();
      // Only the byte value 1 enables; any other value disables.
      this.enabled = data.get() == 1;
      return true;
   }

   public void onReadEnd() {
   }

   public boolean read(ByteBuffer buffer, int capacity) {
      if (capacity < 1) {
         return false;
      } else if (capacity < 10014) {
         if (this.readHeader(buffer)) {
            this.onReadEnd();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
