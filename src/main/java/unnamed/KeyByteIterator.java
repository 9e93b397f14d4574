/*
 * Iterates a ByteValueMap's slots from high index to low, skipping empty, free and removed slots,
 * and reads or replaces the byte value at the current slot. Each step throws
 * ConcurrentModificationException when the map's size differs from the size recorded by the base
 * iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class KeyByteIterator<K> extends HashIterator {
	private final ByteValueMap<K> map;

	public KeyByteIterator(ByteValueMap<K> map) {
		super(map);
		this.map = map;
	}

	@Override
	protected final int nextIndex() {
		if(this.expectedSize != this.hash.size()) {
			throw new ConcurrentModificationException();
		} else {
			Object[] keys = this.map.slots;
			int index = this._index;

			// Walk backwards past empty and removed slots
			while(index-- > 0 && (keys[index] == null || keys[index] == SentinelKeys.FREE || keys[index] == SentinelKeys.REMOVED)) {
				;
			}

			// This is the next occupied index below the current one, or -1 when none remains. From
			// index 5 with slot 4 occupied it returns 4.
			return index;
		}
	}

	public void removeCurrent() {
		this.removeEntry();
	}

	public K getKey() {
		return (K)this.map.slots[this._index];
	}

	public byte getValue() {
		return this.map.byteValues[this._index];
	}

	public byte setValue(byte value) {
		byte previous = this.getValue();
		this.map.byteValues[this._index] = value;
		return previous;
	}
}
