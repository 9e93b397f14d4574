package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Picks the targets around which an effect's area is drawn when it applies on each of them
 * (CastAreaHandler): the combatants the effect's area reaches, laid on the target cell as seen
 * from the caster, as one group.
 */
public class AreaTargetSelector
{
	/**
	 * The groups of targets; none when the effect has no area or no combatant is given.
	 */
	@SuppressWarnings("unchecked")
	public List<List<BoardTarget>> selectTargets(final EffectDefinition effect, final Action caster, final Object combatants, final int x, final int y, final short z)
	{
		final PathFinderBase area = effect.getArea();
		// An effect without an area, or combatants that are not an Iterable, give no group at all.
		if (area == null || !(combatants instanceof Iterable))
		{
			return Collections.emptyList();
		}
		final Iterator<BoardTarget> candidates = ((Iterable<BoardTarget>) combatants).iterator();
		final List<BoardTarget> targets = new ArrayList<BoardTarget>();
		// The area is laid from the caster's cell and facing to the target cell (x, y, z) and
		// filters the candidates.
		for (final BoardTarget target : area.findTargets(caster.getCellX(), caster.getCellY(), caster.getCellZ(), x, y, z, caster.getDirection(), candidates))
		{
			targets.add(target);
		}
		// Always exactly one group, even when it holds no target.
		final List<List<BoardTarget>> groups = new ArrayList<List<BoardTarget>>();
		groups.add(targets);
		return groups;
	}
}
