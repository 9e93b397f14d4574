package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The breeds the client knows: the types of positive id (the others, COMMON and NONE, are no
 * breed), in the types' order.
 */
public final class BreedRegistry
{
	private static final BreedRegistry INSTANCE = new BreedRegistry();

	private final BreedInfo[] breeds;

	private BreedRegistry()
	{
		final List<BreedInfo> list = new ArrayList<BreedInfo>();
		for (final ItemType type : ItemType.values())
		{
			// Ids of 0 and below are skipped, so COMMON and NONE never appear.
			if (type.getId() > 0)
			{
				list.add(new BreedInfo(type));
			}
		}
		this.breeds = list.toArray(new BreedInfo[0]);
	}

	public static BreedRegistry getInstance()
	{
		return INSTANCE;
	}

	public BreedInfo[] getBreeds()
	{
		// Returns a copy of the array, so callers cannot reorder the registry's own; the BreedInfo
		// objects themselves are shared.
		return breeds.clone();
	}
}
