package unnamed;

import java.util.ArrayList;

/**
 * A list of fighters that can be searched with fighter conditions.
 */
public class UnitList extends ArrayList<Context6>
{
	/**
	 * The first fighter meeting all the conditions, null when there is none.
	 */
	public Context6 findFirst(final Condition4... conditions)
	{
		for (final Context6 unit : this)
		{
			boolean accepted = true;
			for (final Condition4 condition : conditions)
			{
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
