package unnamed;

/**
 * The haven world's settings as the client holds them: the world model the haven world panels
 * show, which each panel pushes in when it is given one (AbstractHavenWorldPanel.setWorldModel).
 */
public final class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();

    /**
     * The factor on the buildings' base cost (AbstractItemField's price): 1, costs as listed,
     * until the server's setting is given (setValue); never below 0.
     */
    public static final RangedValue PRICE_RATE = new RangedValue(new Range(0f, Float.MAX_VALUE, 1f));

    /**
     * The factor on the buildings' construction times (LevelCalculator.computeEndTime): 1, times
     * as listed, until the server's setting is given (setValue); never below 0.
     */
    public static final RangedValue CONSTRUCTION_RATE = new RangedValue(new Range(0f, Float.MAX_VALUE, 1f));

    /**
     * Null until a panel gives one; each update replaces it.
     */
    private Payload worldModel;

    /** The catalogue's item fields by building kind (getItemField); none until one is put. */
    private final IntMap<AbstractItemField> itemFields = new IntMap<AbstractItemField>();

    /** The ids of the items of the board list the server sent last (process). */
    private final java.util.ArrayList<Long> listedItems = new java.util.ArrayList<Long>();

    private ServerConfig() {
    }

    /** The haven world's settings the construction times are computed with: this config. */
    public ServerConfig getSettings() {
        // The singleton itself: the settings and this config are one object.
        return this;
    }

    /** The construction times' factor (CONSTRUCTION_RATE). */
    public float getConstructionRate() {
        return CONSTRUCTION_RATE.getValue();
    }

    /** The item field of the buildings of this kind (SpellTemplate.getRange), null for none. */
    public AbstractItemField getItemField(final int kind) {
        return this.itemFields.get(kind);
    }

    /** Keeps the item field shown for the buildings of this kind. */
    public void putItemField(final int kind, final AbstractItemField field) {
        this.itemFields.put(kind, field);
    }

    /**
     * The item a building definition is shown as: an item (uid 0) of the reference item of the
     * definition's reference id, as ItemReferenceParser makes them; null without a definition.
     */
    public ItemInstance createItem(final SpellTemplate definition) {
        if (definition == null) {
            return null;
        }
        // The item shown has uid 0, and only its definition is set.
        final ItemInstance item = new ItemInstance(0L);
        item.definition = EntityRegistry.getInstance().getById(definition.getReferenceId());
        return item;
    }

    /** A new item field of the catalogue for this building definition. */
    public AbstractItemField createItemField(final Ordered definition) {
        // A new field every call; it is not kept until putItemField is called with it.
        return new SidoaItemField(definition);
    }

    /** Takes the panel's world model as the current one. */
    public void update(final Payload worldModel) {
        // The model is kept as given and replaces the one before, with no merge.
        this.worldModel = worldModel;
    }

    /** Takes the ids of a board's item list (BoardFrame, message 20090) as the items listed. */
    public void process(final java.util.List<Long> items) {
        // Cleared first, so the list holds only the last board's ids, never several boards' ids.
        this.listedItems.clear();
        this.listedItems.addAll(items);
    }
}
