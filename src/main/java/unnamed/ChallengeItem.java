package unnamed;

/**
 * A challenge of the player's challenge list (the item of a top-level AnimationEntry), sorted into
 * its category by AnimationHandler.
 */
public class ChallengeItem extends ChallengeEntry
{
	public ChallengeItem(final LocalizedEntry entry)
	{
		// Adds nothing to ChallengeEntry; it only gives the list item its own type.
		super(entry);
	}
}
