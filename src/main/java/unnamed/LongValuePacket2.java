/*
 * Receive-only message with id 516 that carries one long value.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongValuePacket2 extends ReceiveOnlyMessage
{
  private long value;

  public boolean decode(byte[] datas)
  {
    // Reads the first 8 bytes as big-endian; shorter input throws.
    this.value = ByteBuffer.wrap(datas).getLong();

    return true;
  }

  public int getId()
  {
    return 516;
  }

  public long getValue()
  {
    return this.value;
  }
}
