/*
 * Encodes a packet with an empty body under type byte 3, reporting id 15273.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyMessage6 extends Packet {

  @Override
  public byte[] encode() {
    final ByteBuffer buffer = ByteBuffer.allocate(0);

    return pack((byte)3, buffer.array());
  }

  @Override
  public int getId() {
    return 15273;
  }

}
