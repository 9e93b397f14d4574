/*
 * Serializes two boolean flags of the owning ValueHolderD as one byte each, so byteSize is fixed
 * at 2.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Sérialiseur pour {@code firstFlag} et {@code secondFlag} de {@link ValueHolderD}.
 */
class FlagsCodec extends PartBufferCodec
{
    final ValueHolderD owner;


    FlagsCodec(ValueHolderD owner)
    {
        super();
        this.owner = owner;
    }


     @Override
    public int byteSize()
    {
        return 2;
    }


     @Override
    public void write(ByteBuffer buffer)
    {
        buffer.put((byte) (this.owner.firstFlag ? 1 : 0));
        buffer.put((byte) (this.owner.secondFlag ? 1 : 0));
    }


     @Override
    public void read(ByteBuffer buffer, int version)
    {
        // Only a byte equal to 1 reads as true; any other value, such as 2, reads as false, and
        // version is ignored.
        this.owner.firstFlag = (buffer.get() == 1);
        this.owner.secondFlag = (buffer.get() == 1);
    }
}
