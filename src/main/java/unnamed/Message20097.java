package unnamed;

/**
 * Carries bytes to hand back to the game connection as they are (its whole content).
 */
public final class Message20097 extends ReceiveOnlyMessage {
    private byte[] content;

    public byte[] getContent() {
        return this.content;
    }

    @Override
    public int getId() {
        return 20097;
    }

    @Override
    public boolean decode(byte[] data) {
        // The copy keeps this message apart from later changes to the caller's array.
        this.content = data.clone();
        return true;
    }
}
