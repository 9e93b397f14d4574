/*
 * Writes the owner's enabled flag as one byte, 1 or 0, and reads it back, where any byte other
 * than 1 means false.
 */
package unnamed;

import java.nio.ByteBuffer;

class BoolFlagSerializer extends PartBufferCodec
{
  final Settings owner;

  BoolFlagSerializer(final Settings owner, final int version)
  {
    super(version);
    this.owner = owner;
  }

  @Override
  public void write(final ByteBuffer buffer)
  {
    buffer.put((byte)(this.owner.enabled ? 1 : 0));
  }

  @Override
  public void read(final ByteBuffer buffer, final int version)
  {
    this.owner.enabled = ((buffer.get()==1) ? true : false);
  }

}
