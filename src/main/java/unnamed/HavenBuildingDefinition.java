package unnamed;

/**
 * The definition of a haven-world building ({@link HavenWorldDefinitions#get}): its id, its type, its
 * place in the catalogue and the definition it derives from (0 for none).
 */
public class HavenBuildingDefinition implements Ordered, ItemHierarchyEntry {
    private final int id;
    private final int typeId;
    private final int order;
    /**
     * A parent id must lie in the short range, -32768 to 32767.
     */
    private final short parentId;
    private final int price;
    private final int maxQuantity;
    private boolean enabled = true;

    /** A definition without price or limit. */
    public HavenBuildingDefinition(final int id, final int typeId, final int order, final short parentId) {
        // Price 0 and quantity 0, which getMaxQuantity treats as no limit.
        this(id, typeId, order, parentId, 0, 0);
    }

    public HavenBuildingDefinition(final int id, final int typeId, final int order, final short parentId, final int price, final int maxQuantity) {
        this.id = id;
        this.typeId = typeId;
        this.order = order;
        this.parentId = parentId;
        this.price = price;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public int getId() {
        return this.id;
    }

    /** The building's name: its name text (content 126) keyed by its id. */
    @Override
    public String getName() {
        // Looked up on each call, not kept.
        return LocalizationManager.getInstance().getContent(126, this.id);
    }

    /** The price in kamas. */
    @Override
    public int getPrice() {
        return this.price;
    }

    /** How many may be placed; 0 or less: no limit. */
    @Override
    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    /** The definitions deriving from one type are one group: the group is the parent's id. */
    @Override
    public int getGroupId() {
        // Definitions without a parent (0) all share group 0.
        return this.parentId;
    }

    @Override
    public int getTypeId() {
        return this.typeId;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    /** Offered by the catalogue until disabled. */
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public short getParentId() {
        return this.parentId;
    }
}
