/*
 * Adds items from ITEM_ADDED and ITEM_ADDED_AT events to the InventoryManager when their owner is
 * its current owner; other events are ignored.
 */
package unnamed;

class ItemAddedListener implements ItemChangeListener {
	@Override
	public void onEvent(final PooledEvent event) {
		if (event.getType() == ItemChangeType.ITEM_ADDED || event.getType() == ItemChangeType.ITEM_ADDED_AT) {
			final Item9 item = (Item9)((ItemEvent2) event).getItem();
			if (item.getOwner() == InventoryManager.getInstance().getCurrentOwner()) {
				InventoryManager.getInstance().addItem(item);
			}
		}
	}
}
