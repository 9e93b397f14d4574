/*
 * Receive-only message with id 15726 whose body is a single int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntMessage extends ReceiveOnlyMessage {
   private int intValue;

   @Override
   public boolean decode(byte[] arr) {
      // ByteBuffer reads big-endian by default, so bytes 00 00 01 00 give 256; fewer than four
      // bytes throws BufferUnderflowException, and bytes after the fourth are ignored.
      this.intValue = ByteBuffer.wrap(arr).getInt();
      return true;
   }

   @Override
   public int getId() {
      return 15726;
   }

   public int getResult() {
      return this.intValue;
   }
}
