package unnamed;

/**
 * A playable breed, by its type.
 */
public class BreedInfo
{
	private final ItemType type;

	public BreedInfo(final ItemType type)
	{
		this.type = type;
	}

	public int getBreedId()
	{
		// Read from the type on each call.
		return type.getId();
	}
}
