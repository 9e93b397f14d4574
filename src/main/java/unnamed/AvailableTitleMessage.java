/*
 * Holds a single short that is read and written as two bytes. -1 marks the unset value, and both
 * the constructor and clear restore it. decode ignores its limit and goes through unserialize.
 * SIZE and serializedSize both give the two bytes that serialize writes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AvailableTitleMessage implements BufferDecoder
{
  public short availableTitle;
  public static final int SIZE = 2;


  public AvailableTitleMessage()
  {
    this.availableTitle = -1;
  }


  @Override
  public boolean serialize(ByteBuffer writeBuffer)
  {
    writeBuffer.putShort(this.availableTitle);
    return true;
  }


  @Override
  public boolean unserialize(ByteBuffer readBuffer)
  {
    // getShort uses the buffer's byte order and throws BufferUnderflowException if fewer than two
    // bytes remain.
    this.availableTitle = readBuffer.getShort();
    return true;
  }


  @Override
  public void clear()
  {
    this.availableTitle = -1;
  }


  @Override
  public boolean decode(ByteBuffer buff, int limit)
  {
    return unserialize(buff);
  }


  @Override
  public int serializedSize()
  {
    return 2;
  }


  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder();
    appendFields(sb, "");
    return sb.toString();
  }


  public final void appendFields(StringBuilder sb, String indent)
  {
    sb.append(indent).append("availableTitle=").append(this.availableTitle).append('\n');
  }
}
