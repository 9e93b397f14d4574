package unnamed;

/**
 * Packet containing a single byte value.
 */
public class SingleByteMessage2 extends ReceiveOnlyMessage {
    private byte value;

    @Override
    public boolean decode(final byte[] buffer) {
        // Only the first byte is read; an empty array throws ArrayIndexOutOfBoundsException.
        this.value = buffer[0];
        return true;
    }

    @Override
    public int getId() {
        return 6;
    }

    /**
     * Flags are ignored by this message.
     */
    @Override
    public void setFlag(final int value) {}

    /**
     * @return The byte value.
     */
    public byte getValue() {
        return this.value;
    }
}
