/*
 * Outgoing packet 10045 whose one-byte body is 1 when enabled and 0 otherwise, wrapped by
 * addHeader with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ToggleStateMessage extends Packet
{
  private boolean enabled;


  public void setEnabled(boolean v)
  {
    this.enabled = v;
  }


  @Override
  public byte[] encode()
  {
    ByteBuffer buff = ByteBuffer.allocate(1);

    buff.put((byte) (this.enabled ? 1 : 0));

    return addHeader((byte) 3, buff.array());
  }


  @Override
  public int getId()
  {
    return 10045;
  }
}
