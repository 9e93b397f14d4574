package unnamed;

/**
 * An area element of the map posted on the event bus when something happens to it (ClientEntity
 * posts it as it spawns on a cell): the element, the cell, whether it spawned, under the id the
 * poster gives.
 */
public class EntityMessage extends BaseMessage {
    private final BoardEffectArea entity;
    private Cell2 cell;
    private int messageId;
    private boolean spawned;

    public EntityMessage(final BoardEffectArea entity) {
        this.entity = entity;
    }

    public BoardEffectArea getEntity() {
        return this.entity;
    }

    public Cell2 getCell() {
        return this.cell;
    }

    public void setCell(final Cell2 cell) {
        this.cell = cell;
    }

    public void setMessageId(final int messageId) {
        this.messageId = messageId;
    }

    @Override
    public void setId(final int id) {
        // The id the bus assigns is stored as the message id, and getId reads it back.
        this.setMessageId(id);
    }

    public boolean isSpawned() {
        return this.spawned;
    }

    public void setSpawned(final boolean spawned) {
        this.spawned = spawned;
    }

    @Override
    public int getId() {
        return this.messageId;
    }

    /**
     * The message stays in the client: it has no bytes on the wire.
     */
    @Override
    public byte[] encode() {
        // Returns null rather than an empty array, because the message has no wire form at all.
        return null;
    }

    @Override
    public boolean decode(byte[] data) {
        // Always false, because there are no bytes to read the message from.
        return false;
    }
}
