package unnamed;

public enum EntryType
{
	UNLOCKABLE_SLOT,
	CHARACTER_SLOT,
	FREE_SLOT;
}
