package unnamed;

/**
 * Server message 13202: the result of a spell restat (DropResultMessage: whether it succeeded,
 * and the spells the character has after it).
 */
public final class Message13202 extends DropResultMessage {
    /**
     * Constant id; the decoding is that of DropResultMessage.
     */
    @Override
    public int getId() {
        return 13202;
    }
}
