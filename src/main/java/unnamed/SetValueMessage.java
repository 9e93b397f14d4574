/*
 * Outgoing message 10047 carrying one int, which encode writes big-endian into four bytes and
 * passes to buildPacket with the byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SetValueMessage extends Packet {
   private int value;

   public void setValue(int value) {
      this.value = value;
   }

   @Override
   public byte[] encode() {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt(this.value);
      return this.buildPacket((byte) 3, buffer.array());
   }

   @Override
   public int getId() {
      return 10047;
   }
}
