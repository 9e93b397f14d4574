/*
 * Decodes packet 4181 as a kind byte, then an 8-byte timestamp read big-endian (ByteBuffer.wrap's
 * default order), and hands the remainder to readTrailer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusPacket5 extends Message4170 {
   private long timestamp;
   private byte kind;


   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      this.kind = buffer.get();
      // Input shorter than nine bytes throws BufferUnderflowException at this read or the one
      // before it, instead of decode returning false.
      this.timestamp = buffer.getLong();
      readTrailer(buffer);
      return true;
   }

   @Override
   public int getId() {
      return 4181;
   }
   public byte getKind() {
      return this.kind;
   }

   public long getTimestamp() {
      return this.timestamp;
   }
}
