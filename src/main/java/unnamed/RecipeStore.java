package unnamed;

/**
 * The recipes of one craft, by recipe id.
 */
public class RecipeStore {
	private final int id;
	private final IntMap<CraftRecipe> recipes = new IntMap<CraftRecipe>();

	public RecipeStore(final int id) {
		this.id = id;
	}

	/**
	 * The id of the craft these recipes belong to.
	 */
	public int getId() {
		return this.id;
	}

	public void put(final int recipeId, final CraftRecipe recipe) {
		this.recipes.put(recipeId, recipe);
	}

	public MapEntry<CraftRecipe> entries() {
		return new MapEntry<CraftRecipe>(this.recipes);
	}
}
