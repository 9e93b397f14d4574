/*
 * Receive-only message whose payload holds one int, which decode stores and getCounter returns.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CounterPacket extends ReceiveOnlyMessage {
   private int counter;

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      // ByteBuffer reads big-endian by default, and a payload shorter than four bytes throws
      // BufferUnderflowException.
      this.counter = buffer.getInt();
      return true;
   }

   @Override
   public int getId() {
      return 5502;
   }

   public int getCounter() {
      return this.counter;
   }
}
