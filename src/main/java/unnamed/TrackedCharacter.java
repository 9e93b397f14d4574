package unnamed;

public interface TrackedCharacter
{
	/**
	 * The link of the tracked character.
	 */
	CharacterLink getLink();
}
