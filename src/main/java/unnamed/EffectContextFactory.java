package unnamed;

/**
 * Gives the container an effect runs from (EffectDefinition.execute): the spell data it comes from, or the
 * effect itself when it comes from none.
 */
public interface EffectContextFactory
{
	static Object create(final SpellSource container, final EffectDefinition effect)
	{
		// A null container falls back to the effect, so the result is null only when both are
		// null.
		return container != null ? container : effect;
	}
}
