package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The breed of each companion, by the companion's definition id; 0 for a companion of no known
 * breed. No data of the project gives a companion's breed, so the table starts empty.
 */
public enum CompanionBreedTable
{
	INSTANCE;

	private final Map<Integer, Integer> breedIds = new HashMap<Integer, Integer>();

	public synchronized void put(final int definitionId, final int breedId)
	{
		// A later breed for the same definition id replaces the earlier one.
		this.breedIds.put(definitionId, breedId);
	}

	public synchronized int getBreedId(final int definitionId)
	{
		final Integer breedId = this.breedIds.get(definitionId);
		// An unknown definition id reads as 0, like a companion of no known breed.
		return breedId == null ? 0 : breedId;
	}
}
