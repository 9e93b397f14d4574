package unnamed;

/**
 * The items, effects and spells of a patch's bonus ({@link ItemBonusData}). No file gives a
 * field of an item, effect or spell, so a bonus content is written as nothing and holds none:
 * {@link #read} reads no byte and each getter answers null (ItemBonusData then hands out its
 * empty arrays).
 */
public class BonusContent {
    private BonusItem[] items;
    private BonusEffect[] effects;
    private BonusSpell[] spells;

    /**
     * Reads nothing, so the reader stays at the position it had.
     */
    public void read(final ByteReader reader) {
    }

    public BonusItem[] getItems() {
        // Null, not empty: callers must check, or go through ItemBonusData.
        return this.items;
    }

    public BonusEffect[] getEffects() {
        return this.effects;
    }

    public BonusSpell[] getSpells() {
        return this.spells;
    }
}
