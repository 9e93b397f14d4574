/*
 * Filters ordered items for bag display: accept always returns true, so it never rejects an item
 * and only prepares each one's field providers. Slot fields get a fresh container over the context
 * bag. Building-info fields are enabled or disabled from a bonus tally, which is computed against
 * the world editor's target entity and the pending aptitude entries.
 */
package unnamed;

import java.util.Iterator;

class BagItemVisibilityFilter implements Acceptor<OrderedItem> {
    final BagContext context;

    BagItemVisibilityFilter(BagContext context) {
        super();
        this.context = context;
    }

    @Override
    public boolean accept(OrderedItem item) {
        // Only SlotField and SidoaBuildingInfo elements are changed; PartitionFields and every
        // other type are skipped.
        for (FieldProvider element : item.elements) {
            if (element instanceof SlotField) {
                // A new container is built for each slot field, so no two slots share one, and
                // each is bound to this.context.bag.
                final ItemContainer inventory = new BagItemContainer(this.context.bag);
                final SlotField slotField = (SlotField) element;
                final int slot = slotField.getSlot();
                slotField.setEntry(inventory.add(new LayeredEntry(0L, slot, 0, (short)-32768, (short)-32768)));
                slotField.attach(inventory);
            } else {
                if (element instanceof PartitionFields) {
                    continue;
                }
                if (!(element instanceof SidoaBuildingInfo)) {
                    continue;
                }
                final SidoaBuildingInfo buildingInfo = (SidoaBuildingInfo)element;
                final ItemEntity refItem = buildingInfo.getItemRef();
                // The bonus is recomputed for every building-info element, so an item with several
                // of them walks the entity each time.
                final int bonus = computeBonus(WorldEditorDialog.getInstance().getTargetEntity());
                boolean equip = false;
                // Equipping blocks only items whose type is in the aptitude inventory. Example: if
                // the bonus is 20 or more, such an item is disabled even when the bag can store
                // it; at a bonus of 19 it is allowed.
                if (this.context.aptitudeInventory.contains(refItem.getTypeId())) {
                    equip = (bonus >= 20);
                }
                // Enabled needs both room in the bag for the item id and no equip block.
                buildingInfo.setEnabled(this.context.bag.canStore(refItem.getItemId()) && !equip);
            }
        }
        return true;
    }

    /**
     * Gives 0 when there is no target entity. Otherwise it starts from what RefreshChecker counts
     * while visiting the entity, then adjusts for each pending entry.
     */
    private int computeBonus(final EditableWorld entity) {
        if (entity == null) {
            return 0;
        }
        final BonusCounter counter = new BonusCounter();
        // RefreshChecker gets this filter and the shared counter, so it adds to the same tally
        // that applyBonus adjusts next.
        entity.visit(new RefreshChecker(this, counter));
        for (final Iterator iterator = this.context.aptitudeInventory.entries.iterator(); iterator.hasNext();) {
            final QuotationEntry entry = (QuotationEntry) iterator.next();
            applyBonus(counter, entry, entity);
        }
        return counter.getValue();
    }

    /**
     * Placement entries count +1 when they replace an aptitude type with a non-aptitude type and
     * -1 in the reverse case; a placement that keeps both types inside or both outside changes
     * nothing. Example: a tally of 19 plus one such placement reaches 20. Removal entries count -1
     * only when the removed type is an aptitude type.
     */
    private void applyBonus(final BonusCounter counter, final QuotationEntry entry, final EditableWorld entity) {
        final ToolHandler handler = entry.getHandler();
        if (handler instanceof ItemPlacementHandler) {
            final ItemPlacementHandler itemAction = (ItemPlacementHandler)handler;
            final ToolContext item = itemAction.getOwner();
            final short newType = itemAction.getItemId();
            if (this.context.aptitudeInventory.contains(item.getTypeId()) && !this.context.aptitudeInventory.contains(newType)) {
                counter.increment();
            } else if (!this.context.aptitudeInventory.contains(item.getTypeId()) && this.context.aptitudeInventory.contains(newType)) {
                counter.add(-1);
            }
        } else if (handler instanceof RemoveModeHandler) {
            final RemoveModeHandler removeModeHandler = (RemoveModeHandler)handler;
            final short typeId = removeModeHandler.getOwner().getTypeId();
            if (this.context.aptitudeInventory.contains(typeId)) {
                counter.add(-1);
            }
        }
    }
}
