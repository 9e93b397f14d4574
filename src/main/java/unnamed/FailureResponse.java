/*
 * Decodes incoming message 11200 as two ints, a code followed by a reason, and exposes them
 * through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FailureResponse extends ReceiveOnlyMessage {
   private int code;
   private int reason;

   @Override
   public boolean decode(byte[] array) {
      // An array shorter than 8 bytes makes getInt throw BufferUnderflowException rather than
      // return false.
      ByteBuffer buf = ByteBuffer.wrap(array);
      this.code = buf.getInt();
      this.reason = buf.getInt();
      return true;
   }

   @Override
   public int getId() {
      return 11200;
   }

   public int getReason() {
      return this.reason;
   }

   public int getCode() {
      return this.code;
   }
}
