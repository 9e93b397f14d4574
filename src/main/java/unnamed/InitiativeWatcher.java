package unnamed;

/**
 * Keeps the initiative shown on a character's panel up to date.
 */
public class InitiativeWatcher extends CharacteristicWatcher
{
	/**
	 * The watching lives in CharacteristicWatcher; this only names the initiative case.
	 */
	public InitiativeWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		super(character, shown);
	}
}
