/*
 * Decodes a received message that holds two ints, width then count, in ByteBuffer's default
 * big-endian order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SizeMessage extends ReceiveOnlyMessage {
   private int width;
   private int count;

   @Override
   public boolean decode(byte[] data) {
      // Fewer than eight bytes cannot hold both ints, so decode fails and keeps the earlier
      // values; any extra bytes are ignored.
      if(data.length < 8) return false;
      ByteBuffer buffer = ByteBuffer.wrap(data);
      this.width = buffer.getInt();
      this.count = buffer.getInt();
      return true;
   }

   @Override
   public int getId() {
      return 11112;
   }

   public int getWidth() {
      return this.width;
   }

   public int getCount() {
      return this.count;
   }
}
