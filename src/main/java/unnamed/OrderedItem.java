package unnamed;

import java.util.ArrayList;

/**
 * A group of the haven-world catalogue's entries of one category ({@link ItemGroupFields}): the
 * entries sharing a group id, listed by their group id ({@link #getOrder()}).
 */
public class OrderedItem {
    private final ActionTarget targetType;
    private final int groupId;

    /** The group's entries, in the order added. */
    final ArrayList<FieldProvider> fields = new ArrayList<FieldProvider>();

    /** The same list as fields, under the name BagItemVisibilityFilter reads. */
    final ArrayList<FieldProvider> elements = this.fields;

    public OrderedItem(final ActionTarget targetType, final int groupId) {
        this.targetType = targetType;
        this.groupId = groupId;
    }

    public int getOrder() {
        // The group id doubles as the group's order. Groups with a lower id are listed first.
        return this.groupId;
    }

    public ActionTarget getTargetType() {
        return this.targetType;
    }

    /** Adds the entry at the end of the group. */
    public void addField(final AbstractItemField field) {
        this.fields.add(field);
    }
}
