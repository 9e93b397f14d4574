/*
 * Receive-only message 10120 carrying one timestamp, read as a big-endian long from the first 8
 * bytes; shorter input makes getLong throw rather than return false.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message10120 extends ReceiveOnlyMessage {
   private long timestamp;

   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public boolean decode(byte[] bytes) {
      ByteBuffer bb = ByteBuffer.wrap(bytes);
      this.timestamp = bb.getLong();
      return true;
   }

   @Override
   public int getId() {
      return 10120;
   }
}
