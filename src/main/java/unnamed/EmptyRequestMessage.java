/*
 * Packet with no body: encode wraps a zero-length payload with type byte 6, and its message id is
 * 20031.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyRequestMessage extends Packet {
   @Override
   public byte[] encode() {
      ByteBuffer bb = ByteBuffer.allocate(0);
      return this.encodeWithType((byte)6, bb.array());
   }

   @Override
   public int getId() {
      return 20031;
   }
}
