/*
 * Reads and writes a ShortHolder's value as two bytes at the buffer's current position.
 */
package unnamed;

import java.nio.ByteBuffer;

class ShortFieldBinding extends PartBufferCodec {
    final ShortHolder owner;

    ShortFieldBinding(final ShortHolder owner, final int offset) {
        super(offset);
        this.owner = owner;
    }

    @Override
    public void write(ByteBuffer byteBuffer) {
        byteBuffer.putShort(this.owner.value);
    }

    /**
     * The offset argument is not used; the relative read advances the buffer position by two.
     */
    @Override
    public void read(ByteBuffer byteBuffer, int offset) {
        this.owner.value = byteBuffer.getShort();
    }
}
