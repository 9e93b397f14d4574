package unnamed;

/**
 * A shop article's element that is a companion: the companion's definition id.
 */
public class CompanionElement
{
	private final int definitionId;

	public CompanionElement(final int definitionId)
	{
		this.definitionId = definitionId;
	}

	public int getDefinitionId()
	{
		return definitionId;
	}
}
