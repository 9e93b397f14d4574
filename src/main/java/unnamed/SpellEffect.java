package unnamed;

/**
 * An effect of a spell, run for a caster on a cell of the context it stands in.
 */
public interface SpellEffect
{
	/**
	 * The cell comes as x, y and a short z.
	 */
	void execute(EventTarget spell, CharacterBase caster, ContextProvider context, GameContext game, int x, int y, short z, CharacterBase target, Object trigger);
}
