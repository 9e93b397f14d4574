/*
 * Message with id 1205 whose encoding passes byte 1 and an empty payload to buildMessage.
 */
package unnamed;

public final class EmptyRequestMessage4
  extends Packet
{
  @Override
  public byte[] encode()
  {
    return buildMessage((byte)1, ArrayUtils2.EMPTY_BYTE_ARRAY);
  }
  
  @Override
  public int getId()
  {
    return 1205;
  }
}
