package unnamed;

/**
 * One place a cannon shoots to: the destination world and cell, the item it costs and the criterion it needs.
 */
public class CannonProjectile {
    protected int id;
    protected int itemId;
    protected int worldId;
    protected int x;
    protected int y;
    protected short z;
    protected String criterion;

    public int getId() {
        return this.id;
    }

    public int getItemId() {
        return this.itemId;
    }

    public int getWorldId() {
        return this.worldId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public short getZ() {
        return this.z;
    }

    public String getCriterion() {
        return this.criterion;
    }

    /**
     * Fields are read in the record's order: id, item, world, x and y as ints, z as a short, then
     * the criterion. Reordering would shift every field after it.
     */
    public void readFrom(final BinaryReader reader) {
        this.id = reader.getInt();
        this.itemId = reader.getInt();
        this.worldId = reader.getInt();
        this.x = reader.getInt();
        this.y = reader.getInt();
        this.z = reader.getShort();
        this.criterion = reader.readString();
    }
}
