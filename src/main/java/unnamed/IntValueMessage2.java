/*
 * Outgoing packet with id 20091 that carries one int. The int is written as four big-endian bytes,
 * ByteBuffer's default order, and wrapped by buildMessage with type byte 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IntValueMessage2 extends Packet {
   private int value;

   public IntValueMessage2(int value) {
      this.value = value;
   }

   @Override
   public byte[] encode() {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt(this.value);
      return this.buildMessage((byte)6, buffer.array());
   }

   @Override
   public int getId() {
      return 20091;
   }
}
