/*
 * Codec part that writes the holder's short value to a buffer and reads it back, two bytes each
 * way.
 */
package unnamed;

import java.nio.ByteBuffer;

class ShortFieldAccessor extends PartBufferCodec {

    final ShortHolder state;

    ShortFieldAccessor(ShortHolder holder, int n){
        super(n);
        this.state = holder;
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putShort(this.state.value);
    }

    @Override
    public void read(ByteBuffer byteBuffer, int n) {
        this.state.value = byteBuffer.getShort();
    }
}
