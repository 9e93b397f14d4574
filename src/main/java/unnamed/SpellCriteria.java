package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A spell's learning criteria, each with the spell level from which it applies
 * (SpellCriteriaCompiler adds them as it compiles them).
 */
public class SpellCriteria
{
	private final List<CastCriteria> criteria = new ArrayList<CastCriteria>();
	private final List<Short> levels = new ArrayList<Short>();

	/**
	 * Two parallel lists: a criterion and its level share an index, so both must always be added
	 * together.
	 */
	public void addCriterion(final CastCriteria criterion, final short level)
	{
		this.criteria.add(criterion);
		this.levels.add(level);
	}
}
