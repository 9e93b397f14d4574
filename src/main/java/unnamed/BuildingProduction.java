package unnamed;

/**
 * One resource a haven world building produces, with the quantity produced per cycle.
 */
public class BuildingProduction {
    protected int resourceId;
    protected int quantity;
    protected int duration;

    public int getResourceId() {
        return this.resourceId;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * Reads three ints in this order: resource id, quantity, duration. The order must match the
     * data being read.
     */
    public void read(final BinaryReader reader) {
        this.resourceId = reader.getInt();
        this.quantity = reader.getInt();
        this.duration = reader.getInt();
    }
}
