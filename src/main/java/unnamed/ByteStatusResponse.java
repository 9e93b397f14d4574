/*
 * Response message with a fixed id whose body is a single status byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteStatusResponse extends ReceiveOnlyMessage {

   private byte status;

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      status = buffer.get();
      return true;
   }

   @Override
   public int getId() {
      return 15962;
   }

   public byte getStatus() {
      return status;
   }

}
