package unnamed;

public final class ElementIndex
{
	/**
	 * Maps each index to the set of bytes stored under it, while byteList keeps each byte's own
	 * index for lookups.
	 */
	private final IntMap<TileSet> entries = new IntMap<>();
	private final CellData byteList = new CellData();
	

	/**
	 * Updates both structures; the entry is created on first use of an index.
	 */
	void add(final byte k, final int i) {
		storeEntry(k, i);
		byteList.put(k, i);
	}

	/**
	 * Creates a new entry with the given index and adds the supplied byte
	 * to it, or adds the byte to the existing entry with that index.
	 */
	void storeEntry(byte value, int index) {
		TileSet entry = entries.get(index);
		if (entry == null) {
			entry = new TileSet();
			entries.put(index, entry);
		}
		entry.add(value);
	}

	/**
	 * Reads the index before removing the byte from the list, since after the removal the index
	 * can no longer be looked up.
	 */
	void removeByte(byte value) {
		int index = byteList.get(value);
		// Remove from byte list
		byteList.remove(value);
		// Remove directly from entry
		TileSet entry = entries.get(index);
		// No entry exists for that index, so there is nothing more to remove.
		if (entry == null) {
			return;
		}
		entry.remove(value);
	}

	/**
	 * Removes the byte from the list and visits every entry, not only the one at its recorded
	 * index.
	 */
	void removeFromAll(byte value) {
		byteList.remove(value);

		// Loop through entries and remove the byte from each
		MapEntry iter = entries.iterator();
		while (iter.hasNext()) {
			iter.removeEntry();
			((TileSet) iter.value()).remove(value);
		}
	}

	TileSet getEntry(int value) {
		return entries.get(value);
	}

	public int indexOf(byte value) {
		return byteList.get(value);
	}

	public boolean contains(byte value) {
		return byteList.contains(value);
	}

	public byte[] toByteArray() {
		final byte[] bytes = new byte[byteList.size()];
		final int[] count = {0};
		byteList.forEachKey(b -> {
			bytes[count[0]++] = b;
			return true;
		});
		return bytes;
	}
}
