package unnamed;

/**
 * The definition of a haven-world building ({@link ItemRegistry3#get}): its id, its type, its
 * place in the catalogue and the definition it derives from (0 for none).
 */
public class ItemDefinition2 implements Ordered, ItemHierarchyEntry {
    private final int id;
    private final int typeId;
    private final int order;
    private final short parentId;

    public ItemDefinition2(final int id, final int typeId, final int order, final short parentId) {
        this.id = id;
        this.typeId = typeId;
        this.order = order;
        this.parentId = parentId;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public int getTypeId() {
        return this.typeId;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public short getParentId() {
        return this.parentId;
    }
}
