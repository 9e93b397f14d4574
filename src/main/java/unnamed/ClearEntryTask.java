package unnamed;

class ClearEntryTask implements Runnable
{
	private final int slot;
	private final boolean primary;
	final Cache2 owner;

	ClearEntryTask(Cache2 owner, int slot, boolean primary)
	{
		this.owner = owner;
		this.slot = slot;
		this.primary = primary;
	}

	@Override
	public void run()
	{
		// Clears the entry through the owner first, then stores null for the slot in the map
		// chosen by primary.
		owner.clearEntry(primary, slot);
		// Reset the slot in the map matching the flag
		if (primary)
		{
			Cache2.primaryEntries.put(slot, null);
		}
		else
		{
			Cache2.secondaryEntries.put(slot, null);
		}
	}
}
