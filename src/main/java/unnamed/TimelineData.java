package unnamed;

import java.util.Arrays;

/**
 * The times of a timeline's entries: a set of long times (milliseconds) in an open-addressing
 * table, each time at most once. {@link IndexedEntryCursor} walks it, reading the time of each
 * full slot from entryTimes.
 */
public class TimelineData extends PrimitiveHash {

	/**
	 * Parallel to states: entryTimes[i] holds a time only where states[i] is FULL. Free and
	 * removed slots are kept at 0.
	 */
	protected transient long[] entryTimes;

	public TimelineData() {
		super();
	}

	public TimelineData(final int initialCapacity) {
		super(initialCapacity);
	}

	@Override
	public Object clone() {
		final TimelineData copy = (TimelineData) super.clone();
		// A shallow clone would share this array with the original. Cloning it keeps the two
		// tables' times apart.
		copy.entryTimes = this.entryTimes.clone();
		return copy;
	}

	@Override
	protected int allocateCapacity(final int initialCapacity) {
		final int capacity = super.allocateCapacity(initialCapacity);
		// The times array is sized to the capacity the base returns, so each slot index is valid
		// in both arrays.
		this.entryTimes = new long[capacity];
		return capacity;
	}

	private static int hash(final long time) {
		// Folds the high 32 bits into the low ones, then clears the sign bit so that hash % length
		// is never negative. Example: 0x1_0000_0002 gives 1 ^ 2 = 3.
		return (int) (time ^ (time >>> 32)) & 0x7fffffff;
	}

	/** The slot holding the time, -1 when it is absent. */
	protected int indexOf(final long time) {
		final byte[] states = this.states;
		final long[] set = this.entryTimes;
		final int length = states.length;
		final int hash = hash(time);
		int index = hash % length;
		// A REMOVED slot never matches, so probing goes past it. The search stops only at a FREE
		// slot (absent) or a FULL slot holding the time.
		if (states[index] != FREE && (states[index] == REMOVED || set[index] != time)) {
			final int probe = probe(hash, length);
			do {
				// Steps backwards by the probe and wraps below 0. The loop ends only on FREE or a
				// match, so it relies on the table keeping a FREE slot.
				index -= probe;
				if (index < 0) {
					index += length;
				}
			} while (states[index] != FREE && (states[index] == REMOVED || set[index] != time));
		}
		return states[index] == FREE ? -1 : index;
	}

	/** The slot to put the time in; -slot-1 when it is already there. */
	protected int insertionIndex(final long time) {
		final byte[] states = this.states;
		final long[] set = this.entryTimes;
		final int length = states.length;
		final int hash = hash(time);
		int index = hash % length;
		if (states[index] == FREE) {
			return index;
		}
		// The result is -index-1 so that slot 0 still reads as present (-1) and stays apart from a
		// free slot 0.
		if (states[index] == FULL && set[index] == time) {
			return -index - 1;
		}
		final int probe = probe(hash, length);
		int firstRemoved = -1;
		do {
			// Remembers the first REMOVED slot for reuse, but keeps probing so a copy of the time
			// further on is found and not added twice.
			if (states[index] == REMOVED && firstRemoved < 0) {
				firstRemoved = index;
			}
			index -= probe;
			if (index < 0) {
				index += length;
			}
		} while (states[index] != FREE && (states[index] != FULL || set[index] != time));
		if (states[index] == FULL) {
			return -index - 1;
		}
		// A removed slot is reused before the FREE one that ended the probe.
		return firstRemoved >= 0 ? firstRemoved : index;
	}

	public boolean contains(final long time) {
		return indexOf(time) >= 0;
	}

	/** Adds the time; false when it was already there. */
	public boolean add(final long time) {
		final int index = insertionIndex(time);
		if (index < 0) {
			return false;
		}
		// Read before it is overwritten: postInsert is told whether a FREE slot was used up, which
		// reusing a REMOVED slot does not do.
		final byte previousState = this.states[index];
		this.entryTimes[index] = time;
		this.states[index] = FULL;
		postInsert(previousState == FREE);
		return true;
	}

	/** Removes the time; false when it was not there. */
	public boolean remove(final long time) {
		final int index = indexOf(time);
		if (index < 0) {
			return false;
		}
		removeAt(index);
		return true;
	}

	@Override
	protected void removeSlot(final int index) {
		// Zeroes the time so the removed slot keeps no stale value.
		this.entryTimes[index] = 0L;
		super.removeSlot(index);
	}

	@Override
	public void clear() {
		super.clear();
		Arrays.fill(this.entryTimes, 0L);
	}

	@Override
	protected void rehash(final int newCapacity) {
		final int oldCapacity = this.states.length;
		final long[] oldTimes = this.entryTimes;
		final byte[] oldStates = this.states;
		// The fields are replaced first, so insertionIndex probes the new, empty arrays. The old
		// times are distinct, so it never returns a negative slot here.
		this.entryTimes = new long[newCapacity];
		this.states = new byte[newCapacity];
		for (int i = oldCapacity; i-- > 0;) {
			if (oldStates[i] == FULL) {
				final int index = insertionIndex(oldTimes[i]);
				this.entryTimes[index] = oldTimes[i];
				this.states[index] = FULL;
			}
		}
	}

	/** The times, in no particular order. */
	public long[] toArray() {
		// Relies on size() equalling the number of FULL slots.
		final long[] times = new long[size()];
		int j = 0;
		for (int i = this.states.length; i-- > 0;) {
			if (this.states[i] == FULL) {
				times[j++] = this.entryTimes[i];
			}
		}
		return times;
	}
}
