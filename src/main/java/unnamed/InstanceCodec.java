package unnamed;

import java.nio.ByteBuffer;

/**
 * The lifecycle codec of an element behaviour (Instance), under the id of its part: the
 * behaviour keeps no data of its own, so it writes and reads nothing.
 */
final class InstanceCodec extends PartBufferCodec {
    final Instance owner;

    InstanceCodec(final Instance owner, final int id) {
        super(id);
        this.owner = owner;
    }

    @Override
    public void write(final ByteBuffer buffer) {
    }

    /**
     * The version is ignored: there is nothing stored to read.
     */
    @Override
    public void read(final ByteBuffer buffer, final int version) {
    }

    @Override
    public int serializedSize() {
        // Zero to match write; any data added to write must be counted here and read back in read.
        return 0;
    }
}
