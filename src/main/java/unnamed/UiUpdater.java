package unnamed;

/**
 * Refreshes the interface after a change made outside its own events (EntryRemovalTask): the
 * current screen is fitted and laid out again.
 */
public enum UiUpdater
{
	INSTANCE;

	public void update()
	{
		// Delegates to InterfaceScreen; this enum holds no state of its own.
		InterfaceScreen.update();
	}
}
