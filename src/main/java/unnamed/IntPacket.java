/*
 * A receive-only message with id 11210 whose decode reads a single int from the data.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntPacket extends ReceiveOnlyMessage {
  private int value;

  public IntPacket() {
  }

  @Override
  public boolean decode(byte[] data) {
    // ByteBuffer is big-endian by default, so the first four bytes form the int, most significant
    // first. Any extra bytes are ignored, and fewer than four make getInt throw
    // BufferUnderflowException.
    ByteBuffer buffer = ByteBuffer.wrap(data);
    this.value = buffer.getInt();
    return true;
  }

  @Override
  public int getId() {
    return 11210;
  }

  public int getValue() {
    return this.value;
  }
}
