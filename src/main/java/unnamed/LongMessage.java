/*
 * An outgoing packet with id 20067 whose payload is one long.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongMessage extends Packet {
  private long value;

  public LongMessage(long value) {
    this.value = value;
  }

  @Override
  public byte[] encode() {
    // The long fills eight big-endian bytes, which go to wrapPayload along with the byte 6.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.putLong(value);
    return wrapPayload((byte) 6, buffer.array());
  }

  @Override
  public int getId() {
    return 20067;
  }
}
