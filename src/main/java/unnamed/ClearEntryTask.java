/*
 * Runnable that clears one slot of a chat line cache, either primary or secondary, when it runs.
 */
package unnamed;

class ClearEntryTask implements Runnable
{
	private final int slot;
	private final boolean primary;
	final ChatLineCache owner;

	ClearEntryTask(ChatLineCache owner, int slot, boolean primary)
	{
		this.owner = owner;
		this.slot = slot;
		this.primary = primary;
	}

	@Override
	public void run()
	{
		// The owner clears the entry before the shared static map is reset for the same slot.
		owner.clearEntry(primary, slot);
		// Reset the slot in the map matching the flag
		if (primary)
		{
			ChatLineCache.primaryEntries.put(slot, null);
		}
		else
		{
			ChatLineCache.secondaryEntries.put(slot, null);
		}
	}
}
