/*
 * Decodes an incoming message made of a four-byte kind id followed by a serialized payload, and
 * exposes both through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusPacket7 extends ReceiveOnlyMessage {

  private PayloadImpl payload;
  private PacketKind kind;
  
  @Override
  public boolean decode(byte... data)
  {
    ByteBuffer buf = ByteBuffer.wrap(data);
    // ByteBuffer.wrap reads big-endian, so the kind id comes first, before the payload.
    kind = PacketKind.fromId(buf.getInt());
    payload = BinarySerializer.deserialize(buf);
    return true;
  }

  public PayloadImpl getPayload()
  {
    return payload;
  }

  public PacketKind getKind()
  {
    return kind;
  }

  @Override
  public int getId()
  {
    return 5516;
  }
}
