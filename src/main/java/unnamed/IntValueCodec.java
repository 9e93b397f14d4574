package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes and reads the owner's applied boost (what the boost really added to the stat's maximum)
 * as one 4-byte int; the version argument is ignored.
 */
class IntValueCodec extends PartBufferCodec
{
    final HpBoostInPercentFunctionAlliesCount owner;

    IntValueCodec(final HpBoostInPercentFunctionAlliesCount owner, final int type) {
        super(type);
        this.owner = owner;
    }

    @Override
    public void serialize(final ByteBuffer buffer) {
        // Four bytes in the buffer's byte order; deserialize reads them back in the same order,
        // whatever the version.
        buffer.putInt(this.owner.appliedBoost);
    }

    @Override
    public void deserialize(final ByteBuffer buffer, final int version) {
        this.owner.appliedBoost = buffer.getInt();
    }
}
