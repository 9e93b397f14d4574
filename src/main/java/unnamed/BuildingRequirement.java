package unnamed;

/**
 * One building that must stand, at least at the given count, before a haven world building can be built.
 */
public class BuildingRequirement {
    protected int buildingId;
    protected int count;

    public int getBuildingId() {
        return this.buildingId;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Field order in the data: building id first, then the required count.
     */
    public void read(final BinaryReader reader) {
        this.buildingId = reader.getInt();
        this.count = reader.getInt();
    }
}
