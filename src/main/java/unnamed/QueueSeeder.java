package unnamed;

import java.util.List;

/**
 * Hands each team's timeline visuals to the fight.
 */
final class QueueSeeder implements IndexedVisitor<List<EffectDefinition>>
{
	private final BaseBattle<?> fight;

	QueueSeeder(final BaseBattle<?> fight)
	{
		this.fight = fight;
	}

	@Override
	public boolean visit(final int teamId, final List<EffectDefinition> visuals)
	{
		// The index is cast to a byte, so only team ids from -128 to 127 pass through unchanged.
		this.fight.setTeamVisuals((byte) teamId, visuals);
		return true;
	}
}
