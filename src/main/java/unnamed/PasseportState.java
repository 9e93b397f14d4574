/*
 * Holds one boolean flag that is serialized as a single byte, which is why size returns 1. The
 * method names run opposite to the data flow: read puts the flag into the buffer, and write takes
 * it from the buffer. decode delegates to write, clear resets the flag to false, and toString is
 * built by appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PasseportState extends DefaultRendererBase implements BufferDecoder {
   public boolean passeportActive = false;
   private final PartBufferCodec serializer = new PasseportStateCodec(this);
   public static final int ID = 1;

   @Override
   public PartBufferCodec getPlaceholder() {
      return this.serializer;
   }

   @Override
   public boolean read(ByteBuffer buffer) {
      // The flag is stored as 1 for true and 0 for false.
      buffer.put(this.passeportActive ? (byte)1 : 0);
      return true;
   }

   @Override
   public boolean write(ByteBuffer buffer) {
      // Only the byte 1 gives true; any other value gives false.
      this.passeportActive = buffer.get() == 1;
      return true;
   }

   @Override
   public void clear() {
      this.passeportActive = false;
   }

   @Override
   public boolean decode(ByteBuffer buffer, int param) {
      // The param argument is ignored.
      return this.write(buffer);
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      this.appendTo(sb, "");
      return sb.toString();
   }

   public final void appendTo(StringBuilder sb, String indent) {
      sb.append(indent).append("isPasseportActive=").append(this.passeportActive).append('\n');
   }
}
