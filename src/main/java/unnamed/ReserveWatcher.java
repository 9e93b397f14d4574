package unnamed;

/**
 * Keeps the reserve points shown on a character's panel up to date.
 */
public class ReserveWatcher extends CharacteristicWatcher
{
	public ReserveWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		super(character, shown);
	}
}
