/*
 * Serializes the owning PoolItem's craft bonus as one type-code byte followed by a four-byte int
 * value, and reads them back in that same order.
 */
package unnamed;

import java.nio.ByteBuffer;

class StatePairSerializer extends PartBufferCodec
{

    StatePairSerializer(PoolItem item, int serializerSize)
    {
        super(serializerSize);
        owner = item;
    }

    @Override
    public void write(ByteBuffer buffer)
    {
        buffer.put(owner.bonusType.getCode());
        buffer.putInt(owner.bonusValue);
    }

    @Override
    public void read(ByteBuffer buffer, int serializerSize)
    {
        owner.bonusType = CraftBonusType.fromCode(buffer.get());
        owner.bonusValue = buffer.getInt();
    }

    final PoolItem owner;
}
