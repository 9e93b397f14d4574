package unnamed;

/**
 * What a rider rides (RideOccupation may start only while the rider's mount is active): an item
 * set, whose labels name its items (ItemTextUtils), and the item it is.
 */
public interface Mount {
    /**
     * RideOccupation checks this before a ride starts.
     */
    boolean isActive();

    ItemSetLabels getLabels();

    int getItemId();

    /** The mount's spell book, which gives the data of the ride. */
    MountSpellBook getSpellBook();
}
