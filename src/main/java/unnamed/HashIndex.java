package unnamed;

/**
 * An index read from binary data into a hash table (of the type H the subclass makes): the number
 * of entries, then each entry's long key followed by what the subclass reads for it (readEntry).
 * findIndex and lookupIndex answer from the table as the subclass says.
 * <p>
 * No file gives the stored layout; it is taken to be an int count, then per entry its key as a
 * long and the subclass's value (a guess).
 */
public abstract class HashIndex<H> {

	protected final H hashTable;

	protected HashIndex(final BinaryReader in) {
		final int size = in.getInt();
		// A negative count gives an empty table, and the loop then reads no entries.
		this.hashTable = createHash(Math.max(size, 0));
		for (int i = 0; i < size; ++i) {
			final long key = in.getLong();
			// The key is read before readEntry, so readEntry must consume exactly its own entry's
			// bytes or the next key is read out of place.
			readEntry(key, in);
		}
	}

	/** A new, empty table for that many entries. */
	protected abstract H createHash(int size);

	/** Reads the entry of that key from the data into the table. */
	protected abstract void readEntry(long key, BinaryReader in);

	public abstract int findIndex(long key);

	public abstract int lookupIndex(long key, int ref);
}
