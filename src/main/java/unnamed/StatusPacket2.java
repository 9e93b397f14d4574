/*
 * Outgoing packet (id 10037). Its setters fill the fields, and encode writes them big-endian and
 * wraps them with createMessage using type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusPacket2 extends Packet {
  private byte type;
  private boolean flag;
  private long timestamp;
  private byte code;

  public void setType(byte type) {
    this.type = type;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setCode(byte code) {
    this.code = code;
  }

  @Override
  public byte[] encode() {
    // 8 bytes of timestamp plus 1 each for code, type and flag make 11.
    final ByteBuffer buffer = ByteBuffer.allocate(11);

    buffer.putLong(timestamp);
    buffer.put(code);
    buffer.put(type);
    // The flag is sent as one byte, 1 for true and 0 for false.
    buffer.put((byte) (flag ? 1 : 0));

    return createMessage((byte) 3, buffer.array());
  }

  @Override
  public int getId() {
    return 10037;
  }
}
