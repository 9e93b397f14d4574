package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

/**
 * An open-addressing hash map from object keys to object values. The keys sit in slots (also
 * reachable as states), the values at the same index in values.
 */
public class LockedMap<K, V> extends SentinelKeys<K> {
	static final long serialVersionUID = 1L;

	/**
	 * values[i] belongs to the key in slots[i]; every change to slots must keep the value at the
	 * same index.
	 */
	protected transient Object[] values;
	/** The key slots, the same array as slots. */
	protected transient Object[] states;

	public LockedMap() {
		super();
	}

	public LockedMap(final int initialCapacity) {
		super(initialCapacity);
	}

	public LockedMap(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public LockedMap(final HashingStrategy<K> strategy) {
		super(strategy);
	}

	public LockedMap(final int initialCapacity, final HashingStrategy<K> strategy) {
		super(initialCapacity, strategy);
	}

	@Override
	protected int computeCapacity(final int initialCapacity) {
		final int capacity = super.computeCapacity(initialCapacity);
		this.states = this.slots;
		// Values get the same capacity as the slots, so every slot index has a value cell.
		this.values = new Object[capacity];
		return capacity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public LockedMap<K, V> clone() {
		final LockedMap<K, V> copy = (LockedMap<K, V>) super.clone();
		// The copy's states must point at its own slots. Values are cloned so that the two maps do
		// not share them.
		copy.states = copy.slots;
		copy.values = this.values.clone();
		return copy;
	}

	// ---------------------------------------------------------------- entries

	/**
	 * Maps the key to the value; gives the value the key had (null when it had none).
	 */
	@SuppressWarnings("unchecked")
	public V put(final K key, final V value) {
		// A negative index -i - 1 means the key is already at i. Then the value is replaced, and
		// postInsert is skipped because the size does not change.
		int index = insertionIndex(key);
		V previous = null;
		boolean added = true;
		if (index < 0) {
			index = -index - 1;
			previous = (V) this.values[index];
			added = false;
		}
		// postInsert is told whether a FREE slot, rather than a REMOVED one, was used up.
		final Object old = this.slots[index];
		this.slots[index] = key;
		this.values[index] = value;
		if (added) {
			postInsert(old == FREE);
		}
		return previous;
	}

	/** Maps the key to the value unless it has one already; gives the value it keeps. */
	@SuppressWarnings("unchecked")
	public V putIfAbsent(final K key, final V value) {
		// A key mapped to null counts as present, and that null is what comes back.
		final int index = index(key);
		if (index >= 0) {
			return (V) this.values[index];
		}
		put(key, value);
		return null;
	}

	@SuppressWarnings("unchecked")
	public V get(final Object key) {
		final int index = index((K) key);
		// Null both for an absent key and for a key mapped to null; containsKey tells the two
		// apart.
		return index < 0 ? null : (V) this.values[index];
	}

	@SuppressWarnings("unchecked")
	public V remove(final Object key) {
		final int index = index((K) key);
		if (index < 0) {
			return null;
		}
		final V previous = (V) this.values[index];
		removeAt(index);
		return previous;
	}

	public boolean containsKey(final Object key) {
		return contains(key);
	}

	public boolean containsValue(final Object value) {
		final Object[] keys = this.slots;
		final Object[] vals = this.values;
		for (int i = vals.length; i-- > 0; ) {
			// FREE and REMOVED slots are skipped. A null value matches only a live entry mapped to
			// null.
			if (keys[i] != FREE && keys[i] != REMOVED && (value == null ? vals[i] == null : value.equals(vals[i]))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void clear() {
		super.clear();
		Arrays.fill(this.values, 0, this.values.length, null);
	}

	@Override
	protected void removeAt(final int index) {
		// Cleared first, because super.removeAt may compact the table, after which index would no
		// longer point at this entry.
		this.values[index] = null;
		super.removeAt(index);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void rehash(final int newCapacity) {
		final Object[] oldKeys = this.slots;
		final Object[] oldValues = this.values;
		this.slots = new Object[newCapacity];
		// New slots start FREE and new values start null; REMOVED markers are not carried over.
		Arrays.fill(this.slots, FREE);
		this.states = this.slots;
		this.values = new Object[newCapacity];
		for (int i = oldKeys.length; i-- > 0; ) {
			if (oldKeys[i] != FREE && oldKeys[i] != REMOVED) {
				final K key = (K) oldKeys[i];
				final int index = insertionIndex(key);
				// Finding the key already in the new table means two live keys were equal under
				// the hashing strategy, which breaks the map's contract.
				if (index < 0) {
					throwContractViolation(this.slots[-index - 1], key);
				}
				this.slots[index] = key;
				this.values[index] = oldValues[i];
			}
		}
	}

	// ---------------------------------------------------------------- visits

	/** Gives each key to the acceptor until it answers false; false when it did. */
	public boolean forEach(final Acceptor<K> acceptor) {
		return forEachElement(acceptor);
	}

	public boolean forEachKey(final Acceptor<K> acceptor) {
		return forEachElement(acceptor);
	}

	public boolean visitAll(final Acceptor<K> acceptor) {
		return forEachElement(acceptor);
	}

	/** Gives each value to the acceptor until it answers false; false when it did. */
	@SuppressWarnings("unchecked")
	public boolean forEachValue(final Acceptor<V> acceptor) {
		final Object[] keys = this.slots;
		final Object[] vals = this.values;
		// Walked from the last slot down, so the order follows the slots, not insertion.
		for (int i = vals.length; i-- > 0; ) {
			if (keys[i] != FREE && keys[i] != REMOVED && !acceptor.accept((V) vals[i])) {
				return false;
			}
		}
		return true;
	}

	public boolean accept(final Acceptor<V> acceptor) {
		return forEachValue(acceptor);
	}

	/**
	 * An iterator over the live values, in the order forEachValue gives them; its remove takes
	 * the entry out of the map.
	 */
	public Iterator<V> valueIterator() {
		return new Iterator<V>() {
			// Starts at the highest live slot and walks down, as forEachValue does.
			private int index = findLive(LockedMap.this.values.length);
			private int current = -1;

			private int findLive(int from) {
				final Object[] keys = LockedMap.this.slots;
				while (from-- > 0) {
					if (keys[from] != FREE && keys[from] != REMOVED) {
						return from;
					}
				}
				return -1;
			}

			@Override
			public boolean hasNext() {
				return this.index >= 0;
			}

			@Override
			@SuppressWarnings("unchecked")
			public V next() {
				if (this.index < 0) {
					throw new NoSuchElementException();
				}
				this.current = this.index;
				// The next live slot is found before returning, so removing the current entry does
				// not lose the place.
				this.index = findLive(this.index);
				return (V) LockedMap.this.values[this.current];
			}

			@Override
			public void remove() {
				// A remove without a next before it, or a second remove in a row, throws.
				if (this.current < 0) {
					throw new IllegalStateException();
				}
				// No compaction while walking: it would move the slots still to visit.
				disableAutoCompact();
				try {
					removeAt(this.current);
				} finally {
					enableAutoCompact(false);
				}
				this.current = -1;
			}
		};
	}

	/** Gives each entry to the visitor until it answers false; false when it did. */
	@SuppressWarnings("unchecked")
	public boolean forEachEntry(final KeyValueVisitor<K, V> visitor) {
		final Object[] keys = this.slots;
		final Object[] vals = this.values;
		for (int i = keys.length; i-- > 0; ) {
			if (keys[i] != FREE && keys[i] != REMOVED && !visitor.visit((K) keys[i], (V) vals[i])) {
				return false;
			}
		}
		return true;
	}

	/** Removes the entries the visitor answers false for; true when any was removed. */
	@SuppressWarnings("unchecked")
	public boolean retainEntries(final KeyValueVisitor<K, V> visitor) {
		boolean modified = false;
		final Object[] keys = this.slots;
		final Object[] vals = this.values;
		// Compaction is held off for the whole walk, so removals do not move slots still to be
		// visited.
		disableAutoCompact();
		try {
			for (int i = keys.length; i-- > 0; ) {
				if (keys[i] != FREE && keys[i] != REMOVED && !visitor.visit((K) keys[i], (V) vals[i])) {
					removeAt(i);
					modified = true;
				}
			}
		} finally {
			enableAutoCompact(true);
		}
		return modified;
	}

	// ---------------------------------------------------------------- object

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(final Object other) {
		if (!(other instanceof LockedMap)) {
			return false;
		}
		final LockedMap<K, V> that = (LockedMap<K, V>) other;
		// The maps are equal when the sizes match and every entry here is found in that map with
		// an equal value; null values match only null.
		if (that.size() != size()) {
			return false;
		}
		return forEachEntry(new KeyValueVisitor<K, V>() {
			@Override
			public boolean visit(final K key, final V value) {
				// The key is looked up with the other map's own index.
				final int index = that.index(key);
				if (index < 0) {
					return false;
				}
				final Object theirs = that.values[index];
				return value == null ? theirs == null : value.equals(theirs);
			}
		});
	}

	@Override
	public int hashCode() {
		final int[] hash = {0};
		forEachEntry(new KeyValueVisitor<K, V>() {
			@Override
			public boolean visit(final K key, final V value) {
				// A sum over the entries does not depend on slot order, so equal maps with
				// different capacities hash alike.
				hash[0] += computeHashCode(key) ^ (value == null ? 0 : value.hashCode());
				return true;
			}
		});
		return hash[0];
	}

	@Override
	@SuppressWarnings("unchecked")
	public String toString() {
		final StringBuilder text = new StringBuilder("{");
		forEachEntry(new MapStringJoiner(this, text));
		text.append('}');
		return text.toString();
	}

	@Override
	public void writeExternal(final ObjectOutput out) throws IOException {
		// A leading byte, written as 0 and skipped by readExternal; both sides must keep it.
		out.writeByte(0);
		super.writeExternal(out);
		// The count comes before the pairs, and readExternal reads exactly that many key-value
		// pairs.
		out.writeInt(this._size);
		final Object[] keys = this.slots;
		final Object[] vals = this.values;
		for (int i = keys.length; i-- > 0; ) {
			if (keys[i] != FREE && keys[i] != REMOVED) {
				out.writeObject(keys[i]);
				out.writeObject(vals[i]);
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException {
		in.readByte();
		super.readExternal(in);
		int size = in.readInt();
		// Room for all the entries is made before the puts.
		ensureCapacity(size);
		while (size-- > 0) {
			final K key = (K) in.readObject();
			final V value = (V) in.readObject();
			// Pairs go back through put, so their slots follow this map's table rather than the
			// writer's.
			put(key, value);
		}
	}
}
