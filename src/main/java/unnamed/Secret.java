package unnamed;

/**
 * A secret of a craft: the craft level it unlocks at and what unlocking it costs.
 */
public class Secret {

    private final int id;
    private final short unlockLevel;
    private final short unlockCost;

    /**
     * Values are stored as given; no range or sign check is made, so a negative level or cost is
     * kept.
     */
    public Secret(final int id, final short unlockLevel, final short unlockCost) {
        this.id = id;
        this.unlockLevel = unlockLevel;
        this.unlockCost = unlockCost;
    }

    public int getId() {
        return this.id;
    }

    public short getUnlockLevel() {
        return this.unlockLevel;
    }

    public short getUnlockCost() {
        return this.unlockCost;
    }
}
