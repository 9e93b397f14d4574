package unnamed;

/**
 * The answer of a fight that can't be joined at all (a tutorial fight): FightFactory returns it as
 * the fight's model, and its answer is the reason.
 */
public class BadFightException extends RuntimeException implements TextureSource
{
	private final FightJoinResult reason;

	public BadFightException(final FightJoinResult reason)
	{
		// The message is the reason's text, and a null reason gives "null" instead of throwing.
		super(String.valueOf(reason));
		this.reason = reason;
	}

	@Override
	public FightJoinResult getTexture()
	{
		return this.reason;
	}
}
