package unnamed;

/**
 * The loot template of a monster template (ItemTemplates, by the monster's template id): the
 * source the loot of its monsters is recorded from (ItemIndex).
 */
public class LootTemplate {
    /**
     * Fixed at construction.
     */
    private final int sourceId;

    public LootTemplate(final int sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceId() {
        return this.sourceId;
    }
}
