package unnamed;

/**
 * Keeps the armor shown on a character's panel up to date.
 */
public class ArmorWatcher extends CharacteristicWatcher
{
	public ArmorWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		// All the watching is done by CharacteristicWatcher; this class adds no behaviour.
		super(character, shown);
	}
}
