package unnamed;

/**
 * How a non-player character behaves: it belongs to that character.
 */
public class NpcBehavior implements Behavior
{
	/**
	 * Fixed for the behaviour's lifetime.
	 */
	private final NonPlayerCharacter character;

	public NpcBehavior(final NonPlayerCharacter character)
	{
		this.character = character;
	}

	public NonPlayerCharacter getCharacter()
	{
		return this.character;
	}
}
