package unnamed;

/**
 * The confirmation a fight joiner may ask of the player before its join request goes out.
 * <p>
 * No file says which joins need the player's confirmation: none does here, so the joiner sends
 * its request at once.
 */
class FightJoinConfirmation
{
	private final AbstractFightJoiner joiner;

	/**
	 * Each confirmation belongs to one joiner, fixed at construction.
	 */
	FightJoinConfirmation(final AbstractFightJoiner joiner)
	{
		this.joiner = joiner;
	}

	/**
	 * True when a confirmation was asked (the request then waits on the player's answer).
	 */
	boolean requestIfNeeded()
	{
		return false;
	}
}
