package unnamed;

/**
 * Keeps the health shown on a character's panel up to date.
 */
public class HealthWatcher extends CharacteristicWatcher
{
	public HealthWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		// All the watching is done by CharacteristicWatcher; this adds nothing of its own.
		super(character, shown);
	}
}
