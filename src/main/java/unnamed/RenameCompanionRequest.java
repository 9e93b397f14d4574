/*
 * Encodes a companion rename request as an 8-byte id, a one-byte name length and the name's bytes,
 * all passed to buildMessage with the byte 3.
 */
package unnamed;

public final class RenameCompanionRequest extends Packet {
   private final long companionId;
   private final String m_name;

   public RenameCompanionRequest(long companionId, String name) {
      this.companionId = companionId;
      this.m_name = name;
   }

   @Override
   public byte[] encode() {
      ByteWriter writer = new ByteWriter();
      writer.writeLong(this.companionId);
      byte[] nameBytes = StringCodec.toBytes(this.m_name);
      // The cast keeps only the low 8 bits of the byte length; a 10-byte name writes 10.
      writer.writeByte((byte)nameBytes.length);
      writer.writeBytes(nameBytes);
      return buildMessage((byte)3, writer.toArray());
   }

   @Override
   public int getId() {
      return 5561;
   }

   @Override
   public String toString() {
      return "RenameCompanionRequestMessage{m_companionId=" + this.companionId + ", m_name='" + this.m_name + '\'' + '}';
   }
}
