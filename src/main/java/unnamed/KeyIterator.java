/*
 * Walks a HashTable's slots from high index to low. At the current index it reads the key from
 * slots and reads or replaces the long at the same index of values.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class KeyIterator<K> extends HashIterator {

	@Override
	protected final int nextIndex() {
		if (_expectedSize != _hash.size()) {
			throw new ConcurrentModificationException();
		}
		final Object[] keys = table.slots;
		// With _index 0 the loop test fails at once and i ends at -1, which marks no earlier key.
		int i = _index;
		// Walk backwards, skipping empty slots and sentinel keys.
		while (i-- > 0 && (keys[i] == null || keys[i] == SentinelKeys.REMOVED || keys[i] == SentinelKeys.FREE)) {
		}
		return i;
	}

	public KeyIterator(HashTable<K> table) {
		super(table);
		this.table = table;
	}

	private final HashTable<K> table;

	public void remove() {
		removeCurrent();
	}

	public K next() {
		return (K) table.slots[_index];
	}

	public long getValue() {
		return table.values[_index];
	}

	public long setValue(long step) {
		long e = getValue();
		table.values[_index] = step;
		return e;
	}

}
