/*
 * Decodes incoming message 7902 as one big-endian long read from the first 8 bytes; any further
 * bytes are ignored.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message7902
  extends ReceiveOnlyMessage
{
  private long value;
  
  @Override
  public boolean decode(byte[] data)
  {
    ByteBuffer buf = ByteBuffer.wrap(data);
    this.value = buf.getLong();
    return true;
  }
  
  @Override
  public int getId()
  {
    return 7902;
  }
  
  public final long getValue()
  {
    return this.value;
  }
}
