/*
 * Writes the long exchange id as an 8-byte big-endian body and hands it to encodeMessage with a
 * fixed type byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ExchangeIdPacket extends Packet
{
  private long exchangeId;

  @Override
  public byte[] encode()
  {
    ByteBuffer _bb = ByteBuffer.allocate(8);
    _bb.putLong(exchangeId);

    return encodeMessage((byte)3, _bb.array());
  }

  @Override
  public int getId()
  {
    return 6021;
  }

  public void setExchangeId(long exchangeId)
  {
    this.exchangeId = exchangeId;
  }
}
