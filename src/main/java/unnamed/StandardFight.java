package unnamed;

/**
 * The fight model of the fights against monsters and the other kinds without PvP (see ManagedItem).
 */
class StandardFight extends ManagedItem
{
	/**
	 * Passes fight, joiner and side through unchanged.
	 */
	StandardFight(final ClientFight fight, final ActiveManager joiner, final byte side)
	{
		super(fight, joiner, side);
	}
}
