package unnamed;

public enum EntryType
{
	UNLOCKABLE_SLOT;
}
