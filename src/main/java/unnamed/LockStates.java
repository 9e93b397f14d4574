package unnamed;

public enum LockStates
{
	GLOBAL;
}
