package unnamed;

/**
 * Keeps the damage shown on a character's panel up to date.
 */
public class DamageWatcher extends CharacteristicWatcher
{
	/**
	 * Adds nothing to CharacteristicWatcher; character and shown value pass straight through.
	 */
	public DamageWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		super(character, shown);
	}
}
