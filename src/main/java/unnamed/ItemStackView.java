/*
 * Exposes an item stack's fields, falling back first to a default quantity range and then to a
 * copy of the stack's item data, made only when the referenced entity exists.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ItemStackView extends ObjectView<ItemTemplate> {
    public static final String QUANTITY_FIELD = "quantity";

    @Nullable
    private final Item9 item;

    public ItemStackView(ItemTemplate stack) {
        super(stack);
        ReferenceItem itemTemplate = (ReferenceItem) EntityRegistry.getInstance().getById(stack.getItemData().referenceId);
        // Without a registered reference entity no copy is made and item stays null, so unresolved
        // fields other than quantity return null.
        if (itemTemplate != null) {
            item = new Item9();
            item.copyFrom(stack.getItemData());
        } else {
            item = null;
        }
    }

    @Override
    public Object getFieldValue(String id) {
        Object value = super.getFieldValue(id);
        if (value != null) {
            return value;
        }

        if (id.equals(QUANTITY_FIELD)) {
            return Range.defaultRange();
        }

        return item != null ? item.getFieldValue(id) : null;
    }

    public Item9 getItem() {
        return item;
    }

    @Override
    protected int getType() {
        return 0;
    }
}
