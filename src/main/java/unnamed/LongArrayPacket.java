package unnamed;

/**
 * Server message 15616.
 */
public final class LongArrayPacket extends RawMessage {
    /**
     * No fields of its own; only the id 15616 distinguishes it.
     */
    @Override
    public int getId() {
        return 15616;
    }
}
