/*
 * Holds at most one equipment item per slot and tells registered listeners when items are set or
 * removed. The package-private setItem and removeItem change the map first, then call each
 * listener in registration order. clear empties the map without notifying anyone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * The model holding the current equipment.
 */
final class EquipmentModel implements EquipmentProvider {
	private final List<EquipmentListener> listeners = new ArrayList<>();
	/**
	 * EnumMap keeps one entry per slot, so setting an occupied slot replaces the old item.
	 */
	private final EnumMap<EquipSlot, EquipmentItem>        itemsBySlot;

	EquipmentModel() {
		super();
		this.itemsBySlot = new EnumMap<>( EquipSlot.class );
	}

	@Override
	public boolean allMatch(final Acceptor<EquipmentItem> filter) {
		// Empty slots are skipped, so an empty model matches any filter and returns true.
		for (final EquipSlot slot : EquipSlot.values()) {
			final EquipmentItem i = itemsBySlot.get(slot);
			if (i != null && !filter.accept(i)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public EquipmentItem getItem(final EquipSlot slot) {
		return itemsBySlot.get(slot);
	}

	void setItem(final EquipSlot slot, final EquipmentItem item) {
		itemsBySlot.put(slot, item);
		// Listeners hear only about the new item, even when it replaced an item they were never
		// told was removed.
		notifyAdded(item);
	}

	void removeItem(final EquipSlot slot) {
		// If the slot was empty, remove returns null and listeners are called with null.
		notifyRemoved(itemsBySlot.remove(slot));
	}

	void clear() {
		itemsBySlot.clear();
	}

	private void notifyAdded(final EquipmentItem item) {
		final int len = listeners.size();
		for (int i = 0; i < len; i++) {
			final EquipmentListener listener = listeners.get(i);
			listener.onItemEquipped(item);
		}
	}

	private void notifyRemoved(final EquipmentItem item) {
		final int len = listeners.size();
		for (int i = 0; i < len; i++) {
			final EquipmentListener listener = listeners.get(i);
			listener.onItemUnequipped(item);
		}
	}

	@Override
	public boolean addListener(final EquipmentListener listener) {
		// The contains check stops the same listener being registered twice, and adding it again
		// returns false.
		return !listeners.contains(listener) && listeners.add(listener);
	}

	@Override
	public boolean removeListener(final EquipmentListener listener) {
		return listeners.remove(listener);
	}


	@Override
	public String toString() {
		return "EquipmentModel{" +
		       "m_items=" + itemsBySlot.size() +
		       '}';
	}
}
