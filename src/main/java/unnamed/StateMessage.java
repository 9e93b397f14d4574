/*
 * A receive-only message with id 566 that decode fills with a flag byte and a timestamp long.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StateMessage extends ReceiveOnlyMessage {
  private byte flag;
  private long timestamp;

  public StateMessage() {
  }

  @Override
  public boolean decode(byte[] data) {
    ByteBuffer buffer = ByteBuffer.wrap(data);
    // The flag byte is read first, then an eight-byte big-endian long, so the data needs at least
    // nine bytes or a BufferUnderflowException is thrown.
    this.flag = buffer.get();
    this.timestamp = buffer.getLong();
    return true;
  }

  public byte getFlag() {
    return flag;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int getId() {
    return 566;
  }
}
