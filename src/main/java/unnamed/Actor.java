package unnamed;

/**
 * A map element that shows a character: the bark sounds read the character's look and gender
 * through it.
 */
public interface Actor
{
	Info getCharacterInfo();

	/** What an actor tells of the character it shows. */
	interface Info
	{
		CharacterAppearance getAppearance();

		/**
		 * Gender as a raw byte, read with the appearance by bark sounds.
		 */
		byte getGender();
	}
}
