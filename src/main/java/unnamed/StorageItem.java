package unnamed;

/**
 * One compartment of a storage box: its id, its unlocking item and its size.
 */
public class StorageItem {
    protected int id;
    protected int uid;
    protected int unlockItemId;
    protected byte size;

    public int getId() {
        return this.id;
    }

    public int getUid() {
        return this.uid;
    }

    public int getUnlockItemId() {
        return this.unlockItemId;
    }

    public byte getSize() {
        return this.size;
    }

    /**
     * Field order must match the record: three ints (id, uid, unlock item id), then the size as
     * one byte.
     */
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.uid = reader.getInt();
        this.unlockItemId = reader.getInt();
        this.size = reader.get();
    }
}
