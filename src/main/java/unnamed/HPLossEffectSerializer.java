/*
 * Writes an HPLossEffect's armor-absorbed and barrier-absorbed values as two ints, eight bytes in
 * all, and reads them back in the same order. read ignores its size argument.
 */
package unnamed;

import java.nio.ByteBuffer;

class HPLossEffectSerializer extends SizedBufferCodec
{
    final HPLossEffect target;

    HPLossEffectSerializer(HPLossEffect effect, int maxSize )
    {
        super( maxSize );
        target = effect;
    }

    @Override
    public void write( ByteBuffer buffer )
    {
        buffer.putInt( target.armorAbsorbed );
        buffer.putInt( target.barrierAbsorbed );
    }

    @Override
    public void read( ByteBuffer buffer, int size )
    {
        target.armorAbsorbed = buffer.getInt();
        target.barrierAbsorbed = buffer.getInt();
    }
}
