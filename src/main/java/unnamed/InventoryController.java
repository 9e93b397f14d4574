package unnamed;

/**
 * Keeps a character's symbiot inventory and tells the server and the interface of its changes:
 * a slot named (setLevel), a slot emptied (setStage), the symbiot's level (getLevel, setFlags).
 *
 * It is the symbiot's owner (SymbiotOwner) that the entity serializer looks for.
 *
 * @param <T> the inventory kept
 */
public interface InventoryController<T extends SlotsStore> extends SymbiotOwner<T> {
    T getSymbiot();

    void setSymbiot(T symbiot);

    void setLevel(byte slot);

    void setStage(byte slot);

    /** Tells of each slot again and publishes the inventory. */
    void reset();

    byte getLevel();

    /**
     * Takes the symbiot's level, the value that getLevel gives.
     */
    void setFlags(byte level);
}
