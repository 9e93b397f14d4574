/*
 * Holds one long id and serializes it as exactly eight bytes, matching SIZE. Writing and reading
 * use the buffer's current position and byte order, and decode ignores the version it is given.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IdRecord extends DefaultRendererBase implements BufferDecoder {

   public long id = 0L;

   private final PartBufferCodec serializer = new RecordCodec(this);

   public static final int SIZE = 8 /* (Long) id */;

   @Override
   public PartBufferCodec getPlaceholder() {
      return serializer;
   }

   @Override
   public boolean write(ByteBuffer pBuffer) {
      pBuffer.putLong(id);
      return true;
   }

   @Override
   public boolean read(ByteBuffer pBuffer) {
      // Needs eight remaining bytes; with fewer, getLong throws BufferUnderflowException.
      id = pBuffer.getLong();
      return true;
   }

   @Override
   public void clear() {
      this.id = 0L;
   }

   @Override
   public boolean decode(ByteBuffer pBuffer, int pVersion) {
      return read(pBuffer);
   }

   @Override
   public int size() {
      return IdRecord.SIZE;
   }

   @Override
   public final String toString() {
      StringBuilder s = new StringBuilder();
      appendTo(s, "");
      return s.toString();
   }

   public final void appendTo(StringBuilder pS, String pIndent) {
      // Writes a single line such as "id=42", ending in a newline.
      pS.append(pIndent).append("id").append("=").append(id).append('\n');
   }

}
