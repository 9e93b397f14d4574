package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The saved content of the vault, as the server sends it (Message15671): the bytes of its block,
 * kept as received. The block is every byte of the message but the last one, which is the side
 * (Message15671 reads it after the body). A save read field by field, in the format of a version,
 * goes through {@link StateLoader2}, which fills the entries and the revision.
 */
public class SaveState {
    private byte[] data = new byte[0];

    /**
     * The entries of a save read in a known format ({@link StateLoader2#load} then
     * {@link StateLoader2#copyToTarget}); empty until such a read is copied here.
     */
    final ArrayList<StateEntry> entries = new ArrayList<>();

    /** The save's revision, set with the entries by {@link StateLoader2}; 0 until then. */
    int revision;

    /**
     * Takes the bytes from the buffer's position up to the last one, which is left for the side.
     */
    public void deserialize(final ByteBuffer buffer) {
        // Minus one leaves the side byte unread; with nothing remaining, max keeps the length at 0
        // instead of negative.
        this.data = new byte[Math.max(0, buffer.remaining() - 1)];
        buffer.get(this.data);
    }

    public byte[] getData() {
        // The array itself, not a copy: changing it changes this save's bytes.
        return this.data;
    }
}
