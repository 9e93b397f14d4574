package unnamed;

/**
 * Holds a spell; the cost checks read a level only when the container is a LeveledSpell.
 */
public interface SpellContainer
{
	BarShortcut getAt(short code);

	SpellDefinition getSpell();
}
