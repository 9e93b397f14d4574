/*
 * Chooses the label text for an item set. A set-specific label is used only when the set's item
 * passes its EQUIP slot rule, and the default label is used otherwise.
 */
package unnamed;

public class ItemTextUtils {

    private ItemTextUtils() {

    }

    public static String getItemLabel(Action context, Mount itemSet) {
        ItemSetLabels loading = itemSet.getLabels();
        int itemId = itemSet.getItemId();
        if (loading.hasLabel(itemId)) {
            ItemBase item = EntityRegistry.getInstance().getById(itemId);
            CastCriteria slotRule = item.getSlotRule(Trigger.EQUIP);
            // A missing slot rule counts as passing, so the specific label is used.
            if (slotRule == null || slotRule.isValid(context, itemSet, item, context.getEnvironment())) {
                return loading.getLabel(itemId);
            }
        }
        return loading.getDefaultLabel();
    }

    public static void fillItemLabel(Action context, Mount itemSet, MarkupBuilder textBuilder, int itemId) {
        ItemSetLabels loading = itemSet.getLabels();
        // A non-positive id means there is no item to name, so the set label is used with an empty
        // tag pair.
        if (itemId <= 0) {
            textBuilder.setText(ItemTextUtils.getItemLabel(context, itemSet));
            textBuilder.openTag();
            textBuilder.closeTag();
            return;
        }
        if (loading.hasLabel(itemId)) {
            textBuilder.setText(ItemTextUtils.getItemLabel(context, itemSet));
            return;
        }
        // Here no label exists for this id, so the item's name goes inside the tag if the registry
        // knows the id, and the tag is left empty if it does not.
        textBuilder.openTag();
        ItemBase item = EntityRegistry.getInstance().getById(itemId);
        if (item != null) {
            textBuilder.append(item.getName());
        }
        textBuilder.closeTag();
    }
}
