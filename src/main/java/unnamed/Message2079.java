/*
 * Decodes incoming message 2079, which carries one string: a 4-byte big-endian length, then that
 * many bytes, turned into text by StringCodec.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message2079
  extends ReceiveOnlyMessage
{
  private String text;
  
  @Override
  public boolean decode(byte[] data)
  {
    ByteBuffer buf = ByteBuffer.wrap(data);
    int length = buf.getInt();
    // A negative or too-long length returns false and leaves text unchanged.
    if ((length < 0) || (length > buf.remaining())) {
      return false;
    }
    byte[] stringBytes = new byte[length];
    buf.get(stringBytes);
    this.text = StringCodec.decode(stringBytes);
    return true;
  }
  
  @Override
  public int getId()
  {
    return 2079;
  }
  
  public String getString() {
    return this.text;
  }

  /** The text carried (getString), the address ArenaSsoHandler hands on. */
  public String getArgument() {
    return getString();
  }
}
