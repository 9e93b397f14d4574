/*
 * Encodes the owner StatSelection's enabled flag and stat kind as exactly two bytes, and reads
 * them back into the same owner.
 */
package unnamed;

import java.nio.ByteBuffer;

class StatKindStateSerializer extends SerializablePart {
   final StatSelection      owner;
   StatKindStateSerializer(StatSelection owner) {
      this.owner = owner;
   }
   @Override
   public int getEncodedLength() {
      return 2;
   }
   @Override
   public void writeTo(ByteBuffer buf) {
      buf.put(this.owner.enabled ? (byte)1 : (byte)0);
      // A null stat kind is written as id 0; on read, byte 0 goes to FighterCharacteristic.fromId
      // like any other id.
      if (this.owner.statKind != null) {
         buf.put(this.owner.statKind.getId());
      } else {
         buf.put((byte)0);
      }
   }
   @Override
   public void readFrom(ByteBuffer buf, int version) {
      // Only byte 1 reads as enabled; the version argument is not used.
      this.owner.enabled = (buf.get() == 1);
      this.owner.statKind = FighterCharacteristic.fromId(buf.get());
   }
}
