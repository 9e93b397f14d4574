/*
 * Comparable key ordering by priority, then rank, then flag with false before true; a shared empty
 * key has priority -1.
 */
package unnamed;

public class SortKey implements Comparable<SortKey> {
	private int rank;
	private short priority;
	private boolean flag;
	private static SortKey EMPTY;

	public SortKey(int rank, short priority, boolean flag) {
		this.flag = flag;
		this.rank = rank;
		this.priority = priority;
	}

	public static SortKey empty() {
		return EMPTY;
	}

	@Override
	public int compareTo(SortKey other) {
		if(this == other) {
			return 0;
		} else if(other == null) {
			// A null other sorts after this key.
			return -1;
		} else {
			// Priorities are shorts, so their difference fits in an int; for example 3 - 5 gives
			// -2, signum -1.
			int value = Integer.signum(this.priority - other.priority);
			if(value != 0) {
				return value;
			} else {
				value = Integer.signum(this.rank - other.rank);
				return value != 0 ? value : (this.flag ? 1 : 0) - (other.flag ? 1 : 0);
			}
		}
	}

	static {
		EMPTY = new SortKey(0, (short)-1, false);
	}
}
