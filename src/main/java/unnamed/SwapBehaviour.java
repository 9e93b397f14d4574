package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes and reads the positions a position swap exchanges: the first fighter's x, y and z, then
 * the second's (ints, the z a short); the version argument is ignored. Read positions are given to
 * the effect, which keeps them (canSwap is then false).
 */
class SwapBehaviour extends PartBufferCodec
{
    final PositionSwapEffect owner;

    SwapBehaviour(final PositionSwapEffect owner, final int type) {
        super(type);
        this.owner = owner;
    }

    @Override
    public void serialize(final ByteBuffer buffer) {
        // Each fighter takes 4 + 4 + 2 = 10 bytes, 20 in all; deserialize must read in this exact
        // order.
        buffer.putInt(this.owner.firstX);
        buffer.putInt(this.owner.firstY);
        buffer.putShort(this.owner.firstZ);
        buffer.putInt(this.owner.secondX);
        buffer.putInt(this.owner.secondY);
        buffer.putShort(this.owner.secondZ);
    }

    @Override
    public void deserialize(final ByteBuffer buffer, final int version) {
        this.owner.firstX = buffer.getInt();
        this.owner.firstY = buffer.getInt();
        this.owner.firstZ = buffer.getShort();
        this.owner.secondX = buffer.getInt();
        this.owner.secondY = buffer.getInt();
        this.owner.secondZ = buffer.getShort();
        // Set only after all six values are read, so an underflow partway through leaves the flag
        // unset.
        this.owner.setValuesGiven(true);
    }
}
