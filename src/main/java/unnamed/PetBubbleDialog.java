package unnamed;

/**
 * The speech bubble of the player's pet (BubbleDialogs gives the one of the "petBubbleDialog"
 * definition).
 */
public class PetBubbleDialog extends Adviser
{
	@Override
	protected void reset()
	{
	}

	@Override
	protected void transform()
	{
	}
}
