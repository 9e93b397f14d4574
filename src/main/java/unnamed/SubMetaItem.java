package unnamed;

/**
 * The name and description come from the linked definition, so setItem must be called before they
 * are read.
 */
public class SubMetaItem extends ReferenceItem {
    private MetaItemDefinition item;
    private int index;

    SubMetaItem() {
    }

    void setItem(MetaItemDefinition item) {
        this.item = item;
    }

    /**
     * The same as setItem, under the name SubMetaItemBuilder.add uses: the meta item this sub
     * item is a part of.
     */
    void addComponent(MetaItemDefinition component) {
        this.setItem(component);
    }

    /**
     * The place of this sub item among those of its meta item (SubMetaItemBuilder.withIndex).
     */
    void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public ReferenceItemKind getKind() {
        return ReferenceItemKind.SUB_META_ITEM;
    }

    @Override
    public String getName() {
        return item.getName();
    }

    @Override
    public String getDescription() {
        return item.getDescription();
    }

    /** The meta item this sub item is a part of; -1 before it is set. */
    @Override
    public int getBaseTypeId() {
        return item == null ? -1 : item.getId();
    }

    public MetaItemDefinition getItem() {
        return item;
    }

    /**
     * True when this item's id is the definition's last id.
     */
    public boolean matchesItemId() {
        return item.getLastId() == this.getId();
    }

}
