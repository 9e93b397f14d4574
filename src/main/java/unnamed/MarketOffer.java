/*
 * Holds an offer made of two ints, a reference id and a price, that take 8 bytes in a buffer.
 * write and decode fill the fields from a buffer, while read puts them into one; both use the
 * order referenceId then price. clear resets both fields to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MarketOffer implements BufferDecoder {

   public int referenceId = 0;
   public int price = 0;
   /**
    * Two 4-byte ints.
    */
   public static final int SIZE = 8;

   @Override
   public boolean read(ByteBuffer buf) {
      // Puts the fields into the buffer, advancing its position by 8.
      buf.putInt(this.referenceId);
      buf.putInt(this.price);
      return true;
   }

   @Override
   public boolean write(ByteBuffer buf) {
      this.referenceId = buf.getInt();
      this.price = buf.getInt();
      return true;
   }

   @Override
   public void clear() {
      this.referenceId = 0;
      this.price = 0;
   }

   @Override
   public boolean decode(ByteBuffer buf, int length) {
      // length is ignored; exactly 8 bytes are always consumed.
      return this.write(buf);
   }

   @Override
   public int size() {
      return SIZE;
   }

   @Override
   public final String toString() {
      final StringBuilder buf = new StringBuilder();
      this.appendFields(buf, "");
      return buf.toString();
   }

   public final void appendFields(StringBuilder buf, String indent) {
      // referenceId 5 and price 100 with an empty indent give "referenceId=5\nprice=100\n".
      buf.append("").append(indent).append("referenceId").append('=').append(this.referenceId).append('\n');
      buf.append("").append(indent).append("price").append('=').append(this.price).append('\n');
   }

}
