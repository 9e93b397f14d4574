/*
 * Encodes packet 15993 as just a header carrying byte 3 and an empty body.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class EmptyPacket2 extends Packet {
   protected static final Logger logger = Logger.getLogger(EmptyPacket2.class);

   @Override
   public byte[] encode() {
      return addHeader((byte) 3, ByteBuffer.allocate(0).array());
   }

   @Override
   public int getId() {
      return 15993;
   }
}
