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

	/**
	 * The recipes that can be made at the given table. No data says at which table a recipe is
	 * made: each table has all of its craft's recipes.
	 */
	public java.util.Iterator<CraftRecipe> getRecipes(final int tableId) {
		// Copies into a new list, so later puts do not change an iterator already returned.
		final java.util.ArrayList<CraftRecipe> list = new java.util.ArrayList<CraftRecipe>();
		for (final MapEntry<CraftRecipe> it = this.entries(); it.hasNext();) {
			// Each pass moves the cursor first and reads the value only after advance.
			it.advance();
			list.add(it.value());
		}
		return list.iterator();
	}

	public MapEntry<CraftRecipe> entries() {
		return new MapEntry<CraftRecipe>(this.recipes);
	}
}
