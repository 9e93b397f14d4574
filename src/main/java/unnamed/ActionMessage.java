package unnamed;

/**
 * A message the client posts to itself on its event bus to pass on the time-point bonus the
 * player chose; its id is the one the sender sets (the selection uses 18105). It stays in the
 * client: it has no bytes on the wire.
 */
public class ActionMessage extends BaseMessage {
    /**
     * Set by the sender: the time-point bonus selection uses 18105.
     */
    private int id;
    private TimePointBonusView effect;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public void setId(final int id) {
        this.id = id;
    }

    public TimePointBonusView getEffect() {
        return this.effect;
    }

    public void setEffect(final TimePointBonusView effect) {
        this.effect = effect;
    }

    @Override
    public byte[] encode() {
        // Never sent: the message has no bytes, so encode gives null.
        return null;
    }

    @Override
    public boolean decode(final byte[] data) {
        // Nothing can be read into it: decode always reports failure.
        return false;
    }
}
