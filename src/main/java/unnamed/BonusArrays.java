package unnamed;

/**
 * Shared empty bonus arrays.
 */
public final class BonusArrays {
    /**
     * Zero length, so sharing one array between callers exposes no change.
     */
    public static final BonusItem[] EMPTY_ITEMS = new BonusItem[0];
    public static final BonusEffect[] EMPTY_EFFECTS = new BonusEffect[0];
    public static final BonusSpell[] EMPTY_SPELLS = new BonusSpell[0];

    private BonusArrays() {
    }
}
