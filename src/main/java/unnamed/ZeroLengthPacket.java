/*
 * Packet with id 20019 and an empty payload, so encode returns only the header addHeader builds
 * for type byte 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ZeroLengthPacket extends Packet {
   @Override
   public byte[] encode() {
      byte[] payload = ByteBuffer.allocate(0).array();
      return addHeader((byte)6, payload);
   }

   @Override
   public int getId() {
      return 20019;
   }
}
