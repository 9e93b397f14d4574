package unnamed;

/**
 * A client message about entities: the ids its subclasses write (the entity concerned; or the
 * sender, the target and a linked id; or three ids and an extra one, a 0 extra or linked id
 * meaning none), wrapped with the usual header.
 */
public abstract class ExtendedMessage extends Packet {
    /**
     * Which of these ids are set depends on the subclass. A 0 extra or linked id means none.
     */
    protected long entityId;
    protected long senderId;
    protected long targetId;
    protected long linkedId;
    protected long firstId;
    protected long secondId;
    protected long thirdId;
    protected long extraId;

    public void setTargetId(final long targetId) {
        this.targetId = targetId;
    }

    public byte[] wrapMessage(final byte protocol, final byte[] data) {
        // Adds nothing of its own: it wraps the data with the protocol through buildMessage.
        return this.buildMessage(protocol, data);
    }
}
