/*
 * Carries a single short breed id that moves between this object and a ByteBuffer. It exposes a
 * BreedIdSerializer bound to this object through getPlaceholder, and can dump the id as text.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BreedIdData extends DefaultRendererBase implements BufferDecoder {
   public short breedId = 0;
   private final PartBufferCodec serializer = new BreedIdSerializer(this);
   public static final int TYPE_ID = 2;

   @Override
   public PartBufferCodec getPlaceholder() {
      return this.serializer;
   }

   @Override
   public boolean read(ByteBuffer buf) {
      // This method puts the id into buf, moving its position on by two bytes; write takes the id
      // back out.
      buf.putShort(this.breedId);
      return true;
   }

   @Override
   public boolean write(ByteBuffer buf) {
      this.breedId = buf.getShort();
      return true;
   }

   @Override
   public void clear() {
      this.breedId = 0;
   }

   @Override
   public boolean decode(ByteBuffer buf, int totalSize) {
      // Decoding ignores totalSize and takes exactly two bytes through write, matching size.
      return this.write(buf);
   }

   @Override
   public int size() {
      return 2;
   }

   @Override
   public final String toString() {
      StringBuilder buf = new StringBuilder();
      this.appendTo(buf, "");
      return buf.toString();
   }

   public final void appendTo(StringBuilder buf, String prefix) {
      buf.append(prefix).append("breedId=").append(this.breedId).append('\n');
   }
}
