/*
 * Puts one byte from setValue into a one-byte buffer and passes its array, with tag 6, to the
 * inherited wrap method.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CompanionItemPacket extends Packet {

   /**
    * Stays 0 if setValue is never called before encode.
    */
   private byte value;

   public void setValue(byte value) {
      this.value = value;
   }

   @Override
   public byte[] encode() {
      ByteBuffer out = ByteBuffer.allocate(1);
      out.put(value);
      return wrap((byte) 6, out.array());
   }

   @Override
   public int getId() {
      return 20041;
   }

}
