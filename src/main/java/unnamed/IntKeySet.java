package unnamed;

/**
 * Stores unique integer elements.
 */
public abstract class IntKeySet {

	protected int[] elements;
	protected int m_size;

	/**
	 * Initializes state with the given capacity.
	 */
	protected IntKeySet(int capacity) {
		elements = new int[capacity];
		m_size = 0;
	}

	/**
	 * Ensures a minimum capacity of this set. If necessary, increases the
	 * capacity of the internal data array to at least the specified minimum. If
	 * the capacity is already at or greater than the minimum capacity,
	 * <code>this</code> set is left untouched.
	 * 
	 * @param minCapacity
	 *            The minimum desired capacity
	 */
	public boolean ensureCapacity(int minCapacity) {
		if (minCapacity > elements.length) {
			int[] oldArray = elements;
			elements = new int[minCapacity];
			// Copies the whole old array, not just the first m_size slots, so stale values past
			// the size carry over too.
			System.arraycopy(oldArray, 0, elements, 0, oldArray.length);
			return true;
		}
		return false;
	}

	/**
	 * Returns the index of the argument <code>element</code> or <code>-1</code> if it is absent.
	 */
	protected final int index(int element) {
		// Linear scan from the end; cost grows with size, and only the first m_size slots count as
		// members.
		for (int i = m_size - 1; i >= 0; i--) {
			if (element == elements[i])
				return i;
		}

		return -1;
	}

	/**
	 * Returns <code>-index -1</code> if the argument <code>element</code> is present,
	 * or the current size as the insertion position if it is absent.
	 */
	protected final int insertionIndex(int element) {
		// A hit is encoded as -i - 1 so that index 0 maps to -1 and stays distinct from any valid
		// insertion position.
		for (int i = m_size - 1; i >= 0; i--) {
			if (element == elements[i])
				return (-i - 1);
		}

		return m_size;
	}

	/**
	 * Called by derived classes. Doubles size of array if needed to accommodate an additional element.
	 */
	protected final void growIfFull() {
		// Doubling from a zero-length array would stay at zero, so the capacity is forced to at
		// least one.
		if (m_size == elements.length)
			ensureCapacity(Math.max(1, elements.length * 2));
	}

	/**
	 * Tells whether the argument <code>element</code> is present.
	 */
	public final boolean contains(int element) {
		return index(element) != -1;
	}

	/**
	 * Resets the size to <code>0</code> without removing elements.
	 */
	public final void reset() {
		// Old values stay in the array but become invisible because lookups stop at m_size.
		m_size = 0;
	}

	/**
	 * Clear all elements.
	 */
	public void clear() {
		m_size = 0;
	}

	public final int size() {
		return m_size;
	}

	public final int keyAt(int index) {
		return elements[index];
	}

	public void compact() {
		int[] oldArray = elements;
		// Shrinks to exactly m_size, so the next add after compacting must grow the array again.
		elements = new int[m_size];
		System.arraycopy(oldArray, 0, elements, 0, m_size);
	}

	public final int[] keys() {
		int[] keys = new int[size()];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = keyAt(i);
		}
		return keys;
	}

	public final boolean isEmpty() {
		return 0 == size();
	}
}
