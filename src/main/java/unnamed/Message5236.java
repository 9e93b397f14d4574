/*
 * Receive-only message 5236 carrying two timestamps, read in order as big-endian longs: the base
 * one from bytes 0 to 7 and the other from bytes 8 to 15.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message5236 extends ReceiveOnlyMessage {
   private long baseTimestamp;
   private long timestamp;

   public long getBaseTimestamp() {
      return this.baseTimestamp;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public boolean decode(byte[] bytes) {
      ByteBuffer bb = ByteBuffer.wrap(bytes);
      // The reading order fixes the layout; input under 16 bytes makes getLong throw.
      this.baseTimestamp = bb.getLong();
      this.timestamp = bb.getLong();
      return true;
   }

   @Override
   public int getId() {
      return 5236;
   }
}
