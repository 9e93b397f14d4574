/*
 * Reads a fixed big-endian layout from a payload: a long timestamp, int x, int y, then short
 * flags.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PositionPacket extends ReceiveOnlyMessage {

  private long timestamp;
  private int x;
  private int y;
  private short flags;

  @Override
  public boolean decode( byte[] payload ) {
    ByteBuffer buffer = ByteBuffer.wrap( payload );
    // Consumes 8+4+4+2 = 18 bytes; a shorter payload throws BufferUnderflowException, and extra
    // bytes are ignored.
    timestamp = buffer.getLong();
    x = buffer.getInt();
    y = buffer.getInt();
    flags = buffer.getShort();
    return true;
  }

  @Override
  public int getId() {
    return 4115;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public short getFlags() {
    return flags;
  }

}
