package unnamed;

/**
 * The recipe stores of the crafts, by craft id. A store registered again under the same id
 * replaces the earlier one.
 */
public final class RecipeRegistry {
	/**
	 * The single shared registry; the private constructor allows no other instance.
	 */
	public static final RecipeRegistry INSTANCE = new RecipeRegistry();

	private final IntMap<RecipeStore> stores = new IntMap<RecipeStore>();

	private RecipeRegistry() {
	}

	/** The recipes of the craft of that id; null when none is registered. */
	public RecipeStore get(final int craftId) {
		return this.stores.get(craftId);
	}

	public void register(final RecipeStore store) {
		// A null store throws here, because its id is read before anything is stored.
		this.stores.put(store.getId(), store);
	}
}
