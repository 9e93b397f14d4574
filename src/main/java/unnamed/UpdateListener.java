package unnamed;

/**
 * Brings a character's animation handler up to date each time its main animation changes.
 */
public class UpdateListener implements Updatable3
{
	private final CharacterEntity character;

	public UpdateListener(final CharacterEntity character)
	{
		this.character = character;
	}

	@Override
	public void onUpdate()
	{
		// Runs on every update notification, with no check of what changed.
		this.character.updateAnimation();
	}
}
