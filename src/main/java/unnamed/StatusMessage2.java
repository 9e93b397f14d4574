/*
 * Decodes received message 9303 into a code and a flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StatusMessage2 extends ReceiveOnlyMessage {
   private int code;
   private boolean enabled;

   @Override
   public int getId() {
      return 9303;
   }

   @Override
   public boolean decode(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      // The layout is a big-endian int followed by one byte; fewer than five bytes throws
      // BufferUnderflowException.
      this.code = buffer.getInt();
      // A zero byte means enabled.
      this.enabled = buffer.get() == 0;
      return true;
   }

   public int getCode() {
      return this.code;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
