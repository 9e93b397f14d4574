package unnamed;

/**
 * The content is already in the inventory (the name Monster catches, logging it as
 * "ContentAlreadyPresentException"): what SpellData.add throws for a content it holds.
 */
public class djm extends InvalidContentException
{
	public djm(final String message)
	{
		// The message goes unchanged to InvalidContentException; no cause is kept.
		super(message);
	}
}
