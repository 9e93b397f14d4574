package unnamed;

/**
 * A loot record made from a monster definition's rules (ItemDefinition.getRules); its source is
 * the definition's loot template.
 */
public class ItemRecordFromDefinition extends ItemRecord {
    /**
     * Adds nothing to ItemRecord; the type alone marks a record made from a definition.
     */
    public ItemRecordFromDefinition(final int id, final float rate, final int sourceId, final int minLevel,
                                    final int maxLevel, final boolean stacked) {
        super(id, rate, sourceId, minLevel, maxLevel, stacked);
    }
}
