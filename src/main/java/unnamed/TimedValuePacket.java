package unnamed;

import java.nio.ByteBuffer;

/**
 * Encodes a type byte and an int value, stamped with the current System.nanoTime, into a body that
 * buildFrame then wraps.
 */
public class TimedValuePacket
  extends Packet
{
  protected byte type;
  protected int value;
  
  public byte getType()
  {
    return this.type;
  }
  
  public TimedValuePacket(byte type, int value)
  {
    this.type = type;
    this.value = value;
  }
  
  @Override
  public byte[] encode()
  {
    // 13 bytes is 1 type byte, 4 int bytes and 8 long bytes, which fills the buffer exactly.
    ByteBuffer buffer = ByteBuffer.allocate(13);
    buffer.put(this.type);
    buffer.putInt(this.value);
    buffer.putLong(System.nanoTime());
    return buildFrame(type, buffer.array());
  }
  
  @Override
  public int getId()
  {
    return 107;
  }
}
