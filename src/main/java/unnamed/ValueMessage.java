/*
 * Decodes a received message holding one big-endian int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ValueMessage extends ReceiveOnlyMessage {
   private int value;

   public int getValue() {
      return this.value;
   }

   @Override
   public boolean decode(byte[] data) {
      // Data shorter than four bytes makes getInt throw BufferUnderflowException.
      this.value = ByteBuffer.wrap(data).getInt();
      return true;
   }

   @Override
   public int getId() {
      return 15132;
   }
}
