/*
 * Holds one fixed-width record of an int reference id, a short level and a long xp. It writes and
 * reads them to and from a ByteBuffer in that order, using the buffer's current byte order. decode
 * ignores its string id and simply reads.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BinaryRecord implements BufferDecoder
{
  public int referenceId = 0;
  public short level = 0;
  public long xp = 0;
  /**
   * 4 bytes for the int, 2 for the short and 8 for the long: 4 + 2 + 8 = 14.
   */
  public static final int SIZE = 14;

  @Override
  public boolean write(ByteBuffer buffer)
  {
    buffer.putInt(referenceId);
    buffer.putShort(level);
    buffer.putLong(xp);

    return true;
  }

  @Override
  public boolean read(ByteBuffer buffer)
  {
    referenceId = buffer.getInt();
    level = buffer.getShort();
    xp = buffer.getLong();

    return true;
  }

  @Override
  public void clear()
  {
    referenceId = 0;
    level = 0;
    xp = 0;
  }

  @Override
  public boolean decode(ByteBuffer buffer, int stringId)
  {
    return read(buffer);
  }

  @Override
  public int size()
  {
    return SIZE;
  }

  @Override
  public final String toString()
  {
    StringBuilder ret = new StringBuilder();

    appendTo(ret, "");

    return ret.toString();
  }

  public final void appendTo(StringBuilder ret, String indent)
  {
    ret.append(indent).append("referenceId=").append(referenceId).append('\n');
    ret.append(indent).append("level=").append(level).append('\n');
    ret.append(indent).append("xp=").append(xp).append('\n');
  }
}
