/*
 * Fixed-size record of a reference id, a step and three byte coordinates, written and read in the
 * same order: a two-byte short, then four single bytes. decode ignores the version and just
 * unserializes; clear sets every field back to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ResourceData implements BufferDecoder {
   public short referenceId = 0;
   public byte step = 0;
   public byte positionX = 0;
   public byte positionY = 0;
   public byte positionZ = 0;
   /**
    * Two bytes for the short plus one each for step and the three coordinates: 2 + 4 = 6.
    */
   public static final int SIZE = 6;

   @Override
   public boolean serialize(ByteBuffer buffer) {
      // Writes at the buffer's position in its current byte order. Fewer than SIZE bytes remaining
      // throws BufferOverflowException.
      buffer.putShort(this.referenceId);
      buffer.put(this.step);
      buffer.put(this.positionX);
      buffer.put(this.positionY);
      buffer.put(this.positionZ);
      return true;
   }

   @Override
   public boolean unserialize(ByteBuffer buffer) {
      // Fewer than SIZE bytes remaining throws BufferUnderflowException partway through, leaving
      // the fields already read set.
      this.referenceId = buffer.getShort();
      this.step = buffer.get();
      this.positionX = buffer.get();
      this.positionY = buffer.get();
      this.positionZ = buffer.get();
      return true;
   }

   @Override
   public void clear() {
      this.referenceId = 0;
      this.step = 0;
      this.positionX = 0;
      this.positionY = 0;
      this.positionZ = 0;
   }

   @Override
   public boolean decode(ByteBuffer buffer, int version) {
      return this.unserialize(buffer);
   }

   @Override
   public int serializedSize() {
      return SIZE;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder, "");
      return builder.toString();
   }

   /**
    * Appends one "name=value" line per field, each prefixed with the indent; the coordinates are
    * labelled x, y and z.
    */
   public final void appendTo(StringBuilder builder, String indent) {
      builder.append(indent).append("referenceId=").append(this.referenceId).append('\n');
      builder.append(indent).append("step=").append(this.step).append('\n');
      builder.append(indent).append("x=").append(this.positionX).append('\n');
      builder.append(indent).append("y=").append(this.positionY).append('\n');
      builder.append(indent).append("z=").append(this.positionZ).append('\n');
   }
}
