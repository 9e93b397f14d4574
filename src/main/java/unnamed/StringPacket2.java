/*
 * Encodes a string as a 4-byte length followed by the bytes from StringCodec, then frames the
 * result with type byte 6; the message id is 0x4E6D.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StringPacket2 extends Packet {
   private String value;

   public StringPacket2(String val) {
      this.value = val;
   }

   @Override
   public byte[] encode() {
      var stringData = StringCodec.toBytes(this.value);

      // A 3-byte string gives a 7-byte payload.
      var buf = ByteBuffer.allocate(4 + stringData.length);
      buf.putInt(stringData.length);
      buf.put(stringData);

      return super.frame((byte) 6, buf.array());
   }

   @Override
   public int getId() {
      return 0x4E6D;
   }
}
