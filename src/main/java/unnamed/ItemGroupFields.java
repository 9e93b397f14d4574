package unnamed;

/**
 * A category of the haven-world catalogue (patches, buildings, decorations, dungeons), whose
 * groups of entries ({@link OrderedItem}) its visitors collect.
 */
public class ItemGroupFields {
    private final ActionTarget type;

    /** The category's groups by group id. */
    final IntMap<OrderedItem> elements = new IntMap<OrderedItem>();

    public ItemGroupFields(final ActionTarget type) {
        this.type = type;
    }

    public ActionTarget getType() {
        return this.type;
    }

    /** The group of this id, null for none. */
    public OrderedItem getElement(final int groupId) {
        return this.elements.get(groupId);
    }

    /** Keeps the group under its group id, in place of one kept before. */
    public void addElement(final OrderedItem group) {
        // The key is getOrder, so a group's order stands for its group id here. A later group with
        // the same order replaces the earlier one.
        this.elements.put(group.getOrder(), group);
    }
}
