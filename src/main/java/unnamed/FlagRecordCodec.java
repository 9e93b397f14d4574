/*
 * Serializes a FlagRecord as its content followed by one flag byte, and reads it back in the same
 * order.
 */
package unnamed;

import java.nio.ByteBuffer;

class FlagRecordCodec extends PartBufferCodec {
    final FlagRecord owner;

    FlagRecordCodec(final FlagRecord o, int flags) {
        super(flags);
        this.owner = o;
    }

    @Override
    public void write(ByteBuffer out) {
        owner.content.write(out);
        // The flag is written as 1 or 0.
        out.put((byte) (owner.flag ? 1 : 0));
    }

    @Override
    public void read(ByteBuffer in, int flags) {
        owner.content.read(in, DataVersions.CURRENT);
        // Any byte other than 1 reads back as false.
        owner.flag = in.get() == 1;
    }

    @Override
    public int getSize() {
        // One extra byte for the flag.
        return owner.content.getSize() + 1;
    }
}
