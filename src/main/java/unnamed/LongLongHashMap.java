/*
 * Maps long keys to long values in two parallel arrays. The superclass owns the keys, the size and
 * the lookup, and ensureCapacity grows values alongside keys. A missing key reads and removes as
 * 0, so a stored 0 looks the same as absence.
 */
package unnamed;

public class LongLongHashMap extends AbstractLongArray {
	private long[] values;
	
	public LongLongHashMap() {
		this(10);
	}
	
	public LongLongHashMap(int capacity) {
		super(capacity);
		
		values = new long[capacity];
	}
	
	@Override
	public boolean ensureCapacity(int requiredCapacity) {
		final int oldCapacity = keys.length;
		final boolean change = super.ensureCapacity(requiredCapacity);
		if (!change) {
			return false;
		}
		
		final long[] oldValues = values;
		values = new long[requiredCapacity];
		
		System.arraycopy(oldValues, 0, values, 0, oldCapacity);
		return true;
	}
	
	public void put(long key, long value) {
		growIfFull();

		int index = findInsertionPoint(key);
		// a negative index encodes the slot of an existing key
		if (index < 0) {
			index = -(index + 1);
		} else {
			m_size++;
			keys[index] = key;
		}

		values[index] = value;
	}
	
	public long remove(long key) {
		if (m_size == 0) return 0L;
		int index = indexOf(key);
		
		if (index < 0) return 0L;
		
		return removeAt(index);
	}
	
	/**
	 * Moves the last entry into slot i, so entry order is not kept; i must be below m_size.
	 */
	public long removeAt(int i) {
		long value = values[i];
		keys[i] = keys[m_size - 1];
		values[i] = values[m_size - 1];
		m_size--;
		return value;
	}
	
	public long get(long key) {
		int index = indexOf(key);
		if (index < 0) return 0L;
		return values[index];
	}
	
	public long valueAt(int i) {
		return values[i];
	}
}
