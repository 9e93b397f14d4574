package unnamed;

/**
 * Whatever keeps lock flags of its own, apart from LockStates.GLOBAL.
 */
public interface LockHolder
{
	LockStates getLockStates();
}
