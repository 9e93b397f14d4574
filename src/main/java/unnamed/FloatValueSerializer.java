/*
 * Writes and reads the owner's chargeRatio as one four-byte float in the buffer's byte order;
 * deserialize ignores its version argument.
 */
package unnamed;

import java.nio.ByteBuffer;

class FloatValueSerializer extends PartBufferCodec
{
    final ChargeToDamageRatio owner;

    FloatValueSerializer(final ChargeToDamageRatio owner, final int type) {
        super(type);
        this.owner = owner;
    }

    @Override
    public void serialize(final ByteBuffer buffer) {
        buffer.putFloat(this.owner.chargeRatio);
    }

    @Override
    public void deserialize(final ByteBuffer buffer, final int version) {
        this.owner.chargeRatio = buffer.getFloat();
    }
}
