package unnamed;

/**
 * A record that stands for a creature of an account, kept at a slot (ItemRecord2).
 */
public interface CreatureEntity {
    int getSlot();

    /** The creature's type: the record keeps none apart, the slot it is kept at stands for it. */
    default int getTypeId() {
        // The type follows the slot: a record moved to another slot reports another type.
        return getSlot();
    }
}
