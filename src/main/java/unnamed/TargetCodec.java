/*
 * Writes and reads a TargetData in 9 bytes: an active byte (1 for true), then the int timeout,
 * then the int level.
 */
package unnamed;

import java.nio.ByteBuffer;

class TargetCodec extends PartBufferCodec {
    final TargetData target;

    TargetCodec(TargetData target, int v) {
        super(v);
        this.target = target;
    }

    @Override
    public void write(ByteBuffer buffer) {
        // The field order here must match read.
        buffer.put(this.target.active ? (byte) 1 : 0);
        buffer.putInt(this.target.timeout);
        buffer.putInt(this.target.level);
    }

    @Override
    public void read(ByteBuffer buffer, int v) {
        // Any byte other than 1 reads as false.
        this.target.active = buffer.get() == 1;
        this.target.timeout = buffer.getInt();
        this.target.level = buffer.getInt();
    }
}
