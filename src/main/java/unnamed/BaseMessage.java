package unnamed;

import org.apache.log4j.Logger;

/**
 * Base of every message: those the game server and the client exchange, and those the client posts
 * to itself on its event bus. A message knows its id, how to write itself to bytes and read itself
 * back, and the network entity it came from.
 */
public abstract class BaseMessage {
    protected static final Logger LOGGER = Logger.getLogger(BaseMessage.class);

    private ConnectionEntity source;
    /**
     * -1 until setPoolIndex gives the message a slot.
     */
    private int poolIndex = -1;

    public abstract int getId();

    /**
     * Sets the id of a message whose id is not fixed by its class; the others keep theirs.
     */
    public void setId(int id) {
    }

    /**
     * Sets the flag of a message that carries one; the others have none to set.
     */
    public void setFlag(int flag) {
    }

    /**
     * The message as the bytes sent on the wire, header included.
     */
    public abstract byte[] encode();

    /**
     * Reads the message from the bytes of its body.
     *
     * @return false when the bytes don't make this message
     */
    public abstract boolean decode(byte[] data);

    /**
     * The network entity the message came from, null for a message made by the client.
     */
    public ConnectionEntity getSource() {
        return this.source;
    }

    public void setEntity(ConnectionEntity source) {
        this.source = source;
    }

    /**
     * Called when the message starts being handled.
     */
    public void onEnter() {
    }

    /**
     * Called once the message has been handled.
     */
    public void onExit() {
    }

    /**
     * Called on each tick while the message is being handled, with the time elapsed in ms.
     */
    public void onTick(int delta) {
    }

    /**
     * Clears the message's content so it can be used again.
     */
    public void reset() {
        // Only the source is cleared here; a subclass with fields of its own must clear them as
        // well.
        this.source = null;
    }

    /**
     * Gives the message up once handled; a pooled message goes back to its pool.
     */
    public void recycle() {
        // Here recycling is only a reset; going back to a pool takes an override.
        reset();
    }

    public void release() {
        // release and recycle are the same call.
        recycle();
    }

    public int getPoolIndex() {
        return this.poolIndex;
    }

    public void setPoolIndex(int index) {
        this.poolIndex = index;
    }
}
