package unnamed;

/**
 * The loot templates (LootTemplate) by monster template id (ItemIndex).
 */
public final class ItemTemplates {
    private static final ItemTemplates INSTANCE = new ItemTemplates();

    private final IntMap<LootTemplate> templates = new IntMap<LootTemplate>();

    private ItemTemplates() {
    }

    public static ItemTemplates getInstance() {
        return INSTANCE;
    }

    public void put(final short templateId, final LootTemplate template) {
        // A template put under an id already used replaces the earlier one. Negative ids such as
        // -1 are keys of their own.
        this.templates.put(templateId, template);
    }

    /** The template of the id; null when none was put. */
    public LootTemplate getTemplate(final short templateId) {
        return this.templates.get(templateId);
    }
}
