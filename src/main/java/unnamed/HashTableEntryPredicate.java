package unnamed;

/**
 * Puts each entry it is given into a table.
 */
class HashTableEntryPredicate<K> implements EntryPredicate<K> {
	private final HashTable<K> table;

	HashTableEntryPredicate(final HashTable<K> table) {
		this.table = table;
	}

	@Override
	public boolean test(final K key, final long value) {
		this.table.put(key, value);
		return true;
	}
}
