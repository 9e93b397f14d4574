/*
 * Serializes an optional byte array as a two-byte unsigned length followed by the bytes. read puts
 * this.data into the buffer, while write and decode fill this.data from it, and size reports the
 * encoded byte count. A null array and an empty one both encode as length zero, and both decode
 * back to null.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteArrayField
  implements BufferDecoder
{
  public byte[] data = null;

  public ByteArrayField()
  {
  }

  @Override
  public boolean read(ByteBuffer buf)
  {
    if (this.data != null) {
      if (this.data.length <= 65535) {
        buf.putShort((short)this.data.length);
        buf.put(this.data);
      } else {
        // Arrays longer than 65535 bytes cannot fit the prefix, so nothing is written and false is
        // returned.
        return false;
      }
    } else {
      buf.putShort((short)0);
    }
    return true;
  }

  @Override
  public boolean write(ByteBuffer buf)
  {
    // Masking with 0xFFFF turns the signed short back into 0 to 65535, so a prefix written for
    // 40000 bytes reads as 40000, not -25536.
    int length = buf.getShort() & 0xFFFF;

    if (length > 0) {
      this.data = new byte[length];
      buf.get(this.data);
    } else {
      this.data = null;
    }
    return true;
  }

  @Override
  public void clear()
  {
    this.data = null;
  }

  @Override
  public boolean decode(ByteBuffer buf, int flags)
  {
    return write(buf);
  }

  @Override
  public int size()
  {
    int size = 0;
    size += 2;
    size += (this.data != null ? this.data.length : 0);
    return size;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    appendFields(builder, "");
    return builder.toString();
  }

  public final void appendFields(StringBuilder builder, String prefix) {
    builder.append(prefix).append("data=(").append(this.data != null ? this.data.length : 0).append(" bytes)\n");
  }
}
