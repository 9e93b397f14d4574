/*
 * Reads and writes its owner's long value as eight bytes in a ByteBuffer under the codec id given
 * at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

class LongValueSerializer extends PartBufferCodec {
   final LongValueHolder owner;

   LongValueSerializer(LongValueHolder owner, int id) {
      super(id);
      this.owner = owner;
   }

   @Override
   public void write(ByteBuffer buffer) {
      // Uses the buffer's current byte order and advances its position by 8.
      buffer.putLong(this.owner.value);
   }

   @Override
   public void read(ByteBuffer buffer, int version) {
      // The version argument is ignored; all versions read the same eight bytes.
      this.owner.value = buffer.getLong();
   }
}
