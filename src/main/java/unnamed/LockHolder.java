package unnamed;

public interface LockHolder
{
	Object getLockStates();
}
