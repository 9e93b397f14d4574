/*
 * Encodes a reference id as a four-byte big-endian payload, wrapped by addHeader with header byte
 * 3, under packet id 15619.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ReferenceIdPacket extends Packet {

   private final int referenceId;

   public ReferenceIdPacket(int referenceId) {
      this.referenceId = referenceId;
   }

   @Override
   public byte[] encode() {
      ByteBuffer b = ByteBuffer.allocate(4);
      b.putInt(referenceId);
      return addHeader((byte) 3, b.array());
   }

   @Override
   public int getId() {
      return 15619;
   }
}
