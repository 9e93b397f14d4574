/*
 * Stores an FeState's two ints as eight bytes in the buffer's byte order.
 */
package unnamed;

import java.nio.ByteBuffer;

class FeSerializer extends PartBufferCodec {
    final FeState owner;

    FeSerializer(final FeState owner, int id) {
        super(id);
        this.owner = owner;
    }


    @Override
    public void write(final ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.owner.firstValue);
        byteBuffer.putInt(this.owner.secondValue);
    }


    @Override
    public void read(final ByteBuffer byteBuffer, final int version) {
        this.owner.firstValue = byteBuffer.getInt();
        this.owner.secondValue = byteBuffer.getInt();
    }
}
