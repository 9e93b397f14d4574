/*
 * Response message with a fixed id whose body is a single byte value.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteValueResponse extends ReceiveOnlyMessage {

   private byte value;


   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      value = buffer.get();
      return true;
   }


   public byte getValue() {
      return value;
   }


   @Override
   public int getId() {
      return 3220;
   }
}
