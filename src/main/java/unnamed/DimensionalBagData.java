package unnamed;

import java.nio.ByteBuffer;

/**
 * A character's dimensional bag as its BagHolder part carries it: the bag's state. As in its
 * holder (and InventoryContainer), read puts the bag into the buffer and write takes it from the
 * buffer; the layout is the state's (BagState).
 */
public class DimensionalBagData implements BufferCodec {
    public final BagState state = new BagState();

    @Override
    public boolean read(final ByteBuffer buffer) {
        // read fills the buffer, so it calls the state's write; the state's result is passed on
        // unchanged.
        return this.state.write(buffer);
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        // write takes the state from the buffer, and always at DataVersions.CURRENT, whatever
        // version wrote it.
        return this.state.read(buffer, DataVersions.CURRENT);
    }

    @Override
    public int size() {
        return this.state.size();
    }

    @Override
    public void clear() {
        this.state.clear();
    }

    @Override
    public void appendTo(final StringBuilder builder, final String indent) {
        // A one-line summary: the entries appear only as a count.
        builder.append(indent).append("entries=").append(this.state.entries.size())
                .append(" firstValue=").append(this.state.firstValue)
                .append(" secondValue=").append(this.state.secondValue)
                .append(" flags=").append(this.state.flags.flagValue).append('\n');
    }
}
