/*
 * Reads an incoming message whose first byte flags whether an item payload follows, and keeps both
 * for the getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ItemResultPacket extends ReceiveOnlyMessage
{
  private boolean present;
  private ItemData payload;

  @Override
  public boolean decode(byte[] data)
  {
    ByteBuffer _bb = ByteBuffer.wrap(data);

    // leading flag byte tells whether a payload follows
    present = _bb.get() != 0;
    // ItemCodec resumes at the buffer's position, just past the flag byte.
    if (present) payload = ItemCodec.decode(_bb);

    return true;
  }

  public boolean isPresent()
  {
    return present;
  }

  public ItemData getPayload()
  {
    return payload;
  }

  @Override
  public int getId()
  {
    return 14013;
  }
}
