package unnamed;

import java.nio.ByteBuffer;

/**
 * An action a citizen asks of its nation (a candidate vote...), of a request type: the nation it
 * is about, by id (-1 for none), and the character that asks (its source id). It is run on the
 * nation (execute) when its owner may (canExecute); its content is written and read by the
 * action itself.
 */
public abstract class NationRequestAction {
    private final RequestType type;
    /**
     * Stays -1 until setNationId is called, so an action never given a nation carries -1.
     */
    protected int nationId = -1;
    /**
     * 0 until setSource is called.
     */
    protected long source;

    /**
     * The type is fixed here for good; the nation id and source are set afterwards and may change.
     */
    protected NationRequestAction(final RequestType type) {
        this.type = type;
    }

    public RequestType getType() {
        return this.type;
    }

    public int getNationId() {
        return this.nationId;
    }

    public void setNationId(final int nationId) {
        this.nationId = nationId;
    }

    /** The id of the character that asks. */
    public long getSource() {
        return this.source;
    }

    public void setSource(final long source) {
        this.source = source;
    }

    /** The nation the action is about; null for none (an id of 0 or below). */
    public Nation getNation() {
        return Nation.forId(this.nationId);
    }

    public abstract void execute();

    /** Whether the owner may ask for the action. */
    public abstract boolean canExecute(EntityDescriptor owner);

    /** Writes the action's content; false when it could not. */
    public abstract boolean write(ByteBuffer dst);

    /** Reads the action's content; false when it could not. */
    public abstract boolean read(ByteBuffer src);

    /** The size of the content write puts, in bytes. */
    public abstract int getPayloadSize();

    /** Resets the action's fields, so it can be used again. */
    public abstract void clear();
}
