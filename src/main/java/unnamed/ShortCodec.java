/*
 * Writes ProtocolState's current short and reads a new one into it, running the superclass
 * afterDeserialize only when the value changed.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ShortCodec extends AbstractSerializer {

    private boolean changed = false;

    ShortCodec(ChannelOwner owner) {
        super(owner);
    }

    @Override
    public void write(ByteBuffer buf) {
        buf.putShort(ProtocolState.current());
    }

    @Override
    public void read(ByteBuffer buf, int len) {
        short next = buf.getShort();
        // Zero never counts as a change: current 0, next 5 gives false; current 3, next 5 gives
        // true.
        changed = ProtocolState.current() != 0 && ProtocolState.current() != next;
        ProtocolState.setCurrent(next);
    }

    @Override
    public void afterDeserialize() {
        if (changed) {
            super.afterDeserialize();
        }
        changed = false;
    }
}
