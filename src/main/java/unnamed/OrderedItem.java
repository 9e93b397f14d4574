package unnamed;

/**
 * A group of the haven-world catalogue's entries of one category ({@link ItemGroupFields}): the
 * entries sharing a group id, listed by their group id ({@link #getOrder()}).
 */
public class OrderedItem {
    private final ActionTarget targetType;
    private final int groupId;

    public OrderedItem(final ActionTarget targetType, final int groupId) {
        this.targetType = targetType;
        this.groupId = groupId;
    }

    public int getOrder() {
        return this.groupId;
    }
}
