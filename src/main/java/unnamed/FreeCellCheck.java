package unnamed;

/**
 * Tells whether a cell of the fight is free, in the criteria's answer: 0 when it is, -1 when it is
 * off the fight's map, under an effect area that blocks movement, taken by a fighter, or when no
 * fight is found (from the context, else the caster), as FreeCellCondition tests its cell.
 */
public final class FreeCellCheck
{
	/**
	 * target is never read. Only caster and context are used to find the fight.
	 */
	public int compare(final Object caster, final CellPosition cell, final Object target, final Object context)
	{
		if (cell == null)
		{
			return -1;
		}
		// The context is tried first, then the caster. If neither gives a fight, the cell counts
		// as not free.
		final BattleState<?> battleState = CriterionArguments.getBattleState(context, caster);
		if (battleState == null)
		{
			return -1;
		}
		// Bounds are checked first, so areas and occupants are only looked up for cells on the
		// map.
		if (!battleState.getFightMap().isInside(cell.getX(), cell.getY()))
		{
			return -1;
		}
		// Only an area that both contains the cell and blocks movement makes it not free. A
		// non-blocking area over the cell does not.
		for (final BoardEffectArea effectArea : battleState.getEffectAreaManager().getActiveAreas())
		{
			if (effectArea.contains(cell) && effectArea.blocksMovement())
			{
				return -1;
			}
		}
		// With no blocking area, the occupant alone decides the answer: 0 for an empty cell, -1
		// for a taken one.
		return battleState.getFightMap().getOccupant(cell.getX(), cell.getY()) != null ? -1 : 0;
	}
}
