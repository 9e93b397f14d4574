/*
 * Decodes receive-only message 570 from a big-endian body: one mode byte followed by an eight-byte
 * timestamp, nine bytes in all.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message570 extends ReceiveOnlyMessage {
   private byte mode;
   private long timestamp;

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      this.mode = buffer.get();
      this.timestamp = buffer.getLong();
      return true;
   }

   public byte getMode() {
      return this.mode;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public int getId() {
      return 570;
   }
}
