package unnamed;

/**
 * Posted on the event bus after a chunk list was taken in: its id is the message type the sender
 * sets, its flag says whether the stored chunks were replaced.
 */
public class ChunkSyncMessage extends BaseSlot {
    public ChunkSyncMessage() {
    }

    /**
     * Stored as the slot's boolean value: true when the stored chunks were replaced.
     */
    public void setChanged(final boolean changed) {
        setBooleanValue(changed);
    }
}
