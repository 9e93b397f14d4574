package unnamed;

/**
 * A slot entry as its readers see it (SlotEntry2): its id, base and secondary values, its
 * children, its two time references and whether it is enabled.
 */
public interface SlotEntryData {

    int getId();

    int getBaseValue();

    int getSecondaryValue();

    ChildCollection getChildren();

    /**
     * The primary and secondary time references are read through separate getters.
     */
    ConstructionTimeId getPrimaryRef();

    ConstructionTimeId getSecondaryRef();

    boolean isEnabled();
}
