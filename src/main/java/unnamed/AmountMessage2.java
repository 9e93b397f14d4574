/*
 * Network packet carrying an int amount and a one-byte mode, encoded as a five-byte payload
 * wrapped with type byte 6 and identified as packet 20035.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AmountMessage2 extends Packet {
   private int amount;
   private byte mode;

   public void setAmount(int amount) {
      this.amount = amount;
   }
   public void setMode(byte mode) {
      this.mode = mode;
   }

   @Override
   public byte[] encode() {
      // Four bytes for the int plus one for the mode, written big-endian by ByteBuffer's default
      // order.
      ByteBuffer buffer = ByteBuffer.allocate(5);
      buffer.putInt(this.amount);
      buffer.put(this.mode);
      return wrapPayload((byte) 6, buffer.array());
   }

   @Override
   public int getId() {
      return 20035;
   }
}
