package unnamed;

import java.nio.ByteBuffer;

/**
 * One quest state change of message 15998: its category (a byte, {@link Descriptor}), the format
 * version of its state (int) and the state (short length, then its bytes, in StateSnapshot's
 * layout). Applied, the state is loaded into the snapshot, which then copies it to its target
 * (the quest inventory); a state that does not load leaves the target as it was.
 */
public class QuestStateEntry implements BinarySerializable2 {
    private byte category;
    private int version;
    private byte[] state = new byte[0];

    public QuestStateEntry() {
    }

    /**
     * state must not be null, because serialize and applyState both read it.
     */
    public QuestStateEntry(final byte category, final int version, final byte[] state) {
        this.category = category;
        this.version = version;
        this.state = state;
    }

    @Override
    public byte[] serialize() {
        // The capacity is exactly the four fields: 1 category byte, 4 version bytes, 2 length
        // bytes, then the state. A 10-byte state gives 17 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(1 + 4 + 2 + this.state.length);
        buffer.put(this.category);
        buffer.putInt(this.version);
        // The state must stay within 65535 bytes, the most a two-byte length can carry.
        buffer.putShort((short) this.state.length);
        buffer.put(this.state);
        return buffer.array();
    }

    @Override
    public void readFrom(final ByteBuffer buffer) {
        this.category = buffer.get();
        this.version = buffer.getInt();
        // The & 0xFFFF mask reads the length as unsigned, so lengths from 32768 to 65535 do not
        // come out negative.
        this.state = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(this.state);
    }

    @Override
    public void applyState(final StateSnapshot snapshot) {
        if (snapshot.load(ByteBuffer.wrap(this.state), this.version)) {
            snapshot.copyTo();
        }
    }

    /** The entry's category, null for an id no category has. */
    @Override
    public Descriptor toDescriptor() {
        return Descriptor.fromId(this.category);
    }
}
