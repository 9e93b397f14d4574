package unnamed;

import java.util.BitSet;

/**
 * Lock flags by index: the global ones, or those of one holder. A flag never set is open.
 */
public class LockStates
{
	public static final LockStates GLOBAL = new LockStates();

	private final BitSet locks = new BitSet();

	public boolean isLocked(final int index)
	{
		// A negative index counts as open, where BitSet.get would throw.
		return index >= 0 && this.locks.get(index);
	}

	public void setLocked(final int index, final boolean locked)
	{
		// A negative index throws here, as BitSet.set does.
		this.locks.set(index, locked);
	}
}
