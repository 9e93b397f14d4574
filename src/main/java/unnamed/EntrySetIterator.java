package unnamed;

import java.util.Map;

/**
 * Iterates the entries of a locked map, from the highest slot down. Each entry reads its key and
 * value from the slot it stands on; setting its value writes into the map.
 */
class EntrySetIterator extends IndexedView<Map.Entry> {

	final EntrySetView view;
	private final LockedMap map;

	EntrySetIterator(final EntrySetView view, final LockedMap map) {
		super(map);
		this.view = view;
		this.map = map;
	}

	@Override
	protected Map.Entry elementAt(final int index) {
		// A new entry object for each index; none is reused between steps.
		return new SlotEntry(this.map, index);
	}

	/** The entry of one slot of the map. */
	static final class SlotEntry implements Map.Entry {
		private final LockedMap map;
		private final int index;
		private final Object key;

		SlotEntry(final LockedMap map, final int index) {
			this.map = map;
			this.index = index;
			// The key is taken once, when the entry is made; the value is read from the slot on
			// every call.
			this.key = map.slots[index];
		}

		@Override
		public Object getKey() {
			return this.key;
		}

		@Override
		public Object getValue() {
			return this.map.values[this.index];
		}

		@Override
		public Object setValue(final Object value) {
			final Object previous = this.map.values[this.index];
			// Writes straight into the map's values array at this slot; the key stays as it was.
			this.map.values[this.index] = value;
			return previous;
		}

		@Override
		public boolean equals(final Object other) {
			if (!(other instanceof Map.Entry)) {
				return false;
			}
			final Map.Entry entry = (Map.Entry) other;
			final Object value = getValue();
			// The Map.Entry rule: key and value both equal, with null matching only null.
			return (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey()))
					&& (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
		}

		@Override
		public int hashCode() {
			final Object value = getValue();
			// Key hash xor value hash, as Map.Entry requires, so these agree with other entries in
			// hash sets.
			return (this.key == null ? 0 : this.key.hashCode()) ^ (value == null ? 0 : value.hashCode());
		}

		@Override
		public String toString() {
			return this.key + "=" + getValue();
		}
	}
}
