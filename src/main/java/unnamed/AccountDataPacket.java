/*
 * Serializes two byte blobs and a name into one payload: each blob behind an int length, then the
 * name behind a one-byte length, and passes it to buildPacket with type byte 1.
 */
package unnamed;

public class AccountDataPacket extends Packet {
   private final byte[] firstBlob;
   private final byte[] secondBlob;
   private final String name;

   public AccountDataPacket(byte[] publicData, byte[] privateData, String name) {
      // Both arrays are cloned, so later changes to the caller's arrays do not alter what encode
      // writes.
      this.firstBlob = publicData.clone();
      this.secondBlob = privateData.clone();
      this.name = name;
   }

   @Override
   public byte[] encode() {
      byte[] nameUtf8 = StringCodec.toBytes(this.name);
      // The length prefix is a single byte, so a two-byte name such as "ab" is written as 2
      // followed by its two bytes.
      byte nameLength = (byte)nameUtf8.length;
      ByteArrayBuilder writer = new ByteArrayBuilder();
      writer.putInt(this.firstBlob.length);
      writer.putBytes(this.firstBlob);
      writer.putInt(this.secondBlob.length);
      writer.putBytes(this.secondBlob);
      writer.putByte(nameLength);
      writer.putBytes(nameUtf8);
      return this.buildPacket((byte)1, writer.toArray());
   }

   @Override
   public int getId() {
      return 1032;
   }
}
