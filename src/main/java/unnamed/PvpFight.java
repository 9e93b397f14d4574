package unnamed;

/**
 * The fight model of the PvP fights, ranked or not (see ManagedItem).
 */
class PvpFight extends ManagedItem
{
	PvpFight(final ClientFight fight, final ActiveManager joiner, final byte side)
	{
		// Everything is ManagedItem's; this class adds no state or behaviour.
		super(fight, joiner, side);
	}
}
