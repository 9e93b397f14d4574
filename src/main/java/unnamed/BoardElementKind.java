package unnamed;

/**
 * The kind of an element added to a fight's board, as the server sends it: its id.
 */
public final class BoardElementKind {
    private final byte id;

    /**
     * The id is kept as the signed byte read from the message.
     */
    public BoardElementKind(final byte id) {
        this.id = id;
    }

    public byte getId() {
        return this.id;
    }
}
