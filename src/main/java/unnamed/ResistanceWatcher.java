package unnamed;

/**
 * Keeps the resistance shown on a character's panel up to date.
 */
public class ResistanceWatcher extends CharacteristicWatcher
{
	public ResistanceWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		// All tracking is done by CharacteristicWatcher; this adds nothing to it.
		super(character, shown);
	}
}
