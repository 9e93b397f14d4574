package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The monster breeds by id.
 */
public final class MonsterBreedManager implements BreedManager
{
	private static final MonsterBreedManager INSTANCE = new MonsterBreedManager();

	private final Map<Short, ItemDefinition> breeds = new HashMap<Short, ItemDefinition>();

	private MonsterBreedManager()
	{
	}

	public static MonsterBreedManager getInstance()
	{
		return INSTANCE;
	}

	public void register(final ItemDefinition breed)
	{
		// A breed registered again under the same id replaces the earlier one.
		this.breeds.put(breed.getId(), breed);
	}

	/**
	 * Null for an unknown id.
	 */
	public ItemDefinition getBreed(final short id)
	{
		// The short is boxed to Short, which matches the key type.
		return this.breeds.get(id);
	}
}
