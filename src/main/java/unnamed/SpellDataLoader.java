package unnamed;

import org.apache.log4j.Logger;

/**
 * The spells' loader, as its criteria compiler (SpellCriteriaCompiler) uses it: its log, and the
 * level a learning criterion applies from.
 */
public final class SpellDataLoader
{
	static final Logger logger = Logger.getLogger(SpellDataLoader.class);

	private SpellDataLoader()
	{
	}

	/**
	 * Same as data.getLevel(); SpellCriteriaCompiler reads the level through it.
	 */
	static short access$000(final SpellCriterionData data)
	{
		return data.getLevel();
	}
}
