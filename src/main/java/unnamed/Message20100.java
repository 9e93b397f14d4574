/*
 * Decodes an incoming message 20100 laid out as follows: one byte indexing PayloadType.values(), a
 * four-byte length, that many data bytes, then a four-byte count. Any layout that does not fit
 * makes decode return false.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message20100 extends ReceiveOnlyMessage {
   private PayloadType type;
   private byte[] data;
   private int count;

   public Message20100() {
   }

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      // This checks only the type byte and the length. The later length check also guarantees room
      // for the trailing count.
      if (buffer.remaining() < 5) {
         return false;
      }

      PayloadType[] types = PayloadType.values();
      // get() returns a signed byte, so stored values from 128 to 255 come out negative and are
      // rejected.
      int typeIndex = buffer.get();
      if (typeIndex < 0 || typeIndex >= types.length) {
         return false;
      }

      this.type = types[typeIndex];
      int length = buffer.getInt();
      // After the length is read, the bytes left must cover the data plus 4 for the count. For
      // example, in a 9-byte message with length 0, 4 bytes remain and 0 <= 4 - 4, so it passes.
      if (length < 0 || length > buffer.remaining() - 4) {
         return false;
      }

      byte[] bytes = new byte[length];
      this.data = bytes;
      buffer.get(bytes);
      this.count = buffer.getInt();
      return true;
   }

   public byte[] getData() {
      return this.data;
   }

   public int getCount() {
      return this.count;
   }

   public PayloadType getType() {
      return this.type;
   }

   @Override
   public int getId() {
      return 20100;
   }
}
