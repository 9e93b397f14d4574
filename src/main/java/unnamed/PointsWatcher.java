package unnamed;

/**
 * Keeps the action or movement points shown on a character's panel up to date.
 */
public class PointsWatcher extends CharacteristicWatcher
{
	public PointsWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		// Both values go to CharacteristicWatcher unchanged, which does all the watching.
		super(character, shown);
	}
}
