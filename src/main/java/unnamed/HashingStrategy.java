package unnamed;

import java.io.Serializable;

/**
 * How a hash table hashes and compares its keys. The defaults use the keys' own hashCode and
 * equals, and the values themselves for primitive keys.
 */
public interface HashingStrategy<T> extends Serializable {

	/**
	 * null hashes to 0 through Hashing.hash.
	 */
	default int computeHashCode(final T object) {
		return Hashing.hash(object);
	}

	default boolean equals(final T first, final T second) {
		// null equals only null; otherwise the first key's equals decides.
		return first == null ? second == null : first.equals(second);
	}

	default int hash(final short key) {
		return Hashing.hashShort(key);
	}

	default int hash(final int key) {
		return Hashing.hash(key);
	}

	default int hash(final long key) {
		return Hashing.hash(key);
	}
}
