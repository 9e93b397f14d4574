package unnamed;

import java.util.ArrayList;

/**
 * A list of fighters that can be searched with fighter conditions.
 */
public class UnitList extends ArrayList<CharacterBase>
{
	/**
	 * The first fighter meeting all the conditions, null when there is none.
	 */
	public CharacterBase findFirst(final FighterFilter... conditions)
	{
		for (final CharacterBase unit : this)
		{
			boolean accepted = true;
			for (final FighterFilter condition : conditions)
			{
				// Null conditions are skipped, so passing only nulls, or nothing, returns the
				// first fighter. The second argument to test is always null here.
				if (condition != null && !condition.test(unit, null))
				{
					accepted = false;
					break;
				}
			}
			if (accepted)
			{
				return unit;
			}
		}
		return null;
	}
}
