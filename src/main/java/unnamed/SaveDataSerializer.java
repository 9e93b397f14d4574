/*
 * Stores SaveData as six bytes: the number as a four-byte int in the buffer's byte order, then
 * each flag as one byte.
 */
package unnamed;

import java.nio.ByteBuffer;

class SaveDataSerializer extends PartBufferCodec
{
  final SaveData data;

  SaveDataSerializer(final SaveData data, final int version)
  {
    super(version);
    this.data = data;
  }

  @Override
  public void write(final ByteBuffer buffer)
  {
    buffer.putInt(this.data.number);
    buffer.put((byte)(this.data.primaryFlag ? 1 : 0));
    buffer.put((byte)(this.data.secondaryFlag ? 1 : 0));
  }

  @Override
  public void read(final ByteBuffer buffer, final int version)
  {
    this.data.number = buffer.getInt();
    // A flag byte reads as true only when it equals 1.
    this.data.primaryFlag = ((buffer.get()==1) ? true : false);
    this.data.secondaryFlag = ((buffer.get()==1) ? true : false);
  }

}
