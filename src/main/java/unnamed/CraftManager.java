package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CraftBinaryData;
import com.bratenor.wakfu.client.binaryStorage.RecipeBinaryData;

import java.util.EnumSet;

import org.apache.log4j.Logger;

/**
 * Builds the crafts' recipes from the binary data: one recipe store per craft, and, for each item
 * a recipe takes, the recipes that take it.
 */
public final class CraftManager {
	public static final Logger LOG = Logger.getLogger(CraftManager.class);
	public static final CraftManager INSTANCE = new CraftManager();

	/** Lists of the recipes taking each item, by item id. */
	private final IntMap<java.util.ArrayList<CraftRecipe>> recipesByItem = new IntMap<java.util.ArrayList<CraftRecipe>>();

	/**
	 * Only INSTANCE exists; the static builders reach its by-item lists through it.
	 */
	private CraftManager() {
	}

	/**
	 * The recipes of the craft of that id (its registered store); null when none is registered.
	 */
	public RecipeStore getTable(final int craftId) {
		return RecipeRegistry.INSTANCE.get(craftId);
	}

	/**
	 * Reads the recipes of the given craft into a new store. A recipe record is taken to belong to
	 * the craft whose id is its category id (no file names another link between the two records).
	 */
	public static RecipeStore buildRecipeStore(final CraftBinaryData data) {
		final RecipeStore store = new RecipeStore(data.getCraftId());
		// Every store built here gets the same by-item map of the one manager.
		final RecipeLoadListener listener = new RecipeLoadListener(store, INSTANCE.recipesByItem);
		// All recipe records are read for each craft and the filter drops the others, so building
		// five crafts reads the recipe data five times.
		DataManager.getInstance().loadAll(new RecipeBinaryData(), new CraftRecipeFilter(data.getCraftId(), listener));
		return store;
	}

	/**
	 * Makes a recipe from its record: id, craft (its category), level, duration, result ids, the
	 * quantities of the items it takes and its possible results. No record field gives the reward
	 * base, the cast conditions or the options (a secret recipe): they are 0, none and none.
	 */
	public static CraftRecipe parseRecipe(final RecipeBinaryData data) {
		// The cast to short keeps only the low 16 bits of the level: 40000 would become -25536.
		final CraftRecipe recipe = new CraftRecipe(data.getId(), data.getCategoryId(), (short) data.getLevel(), data.getDuration(), 0, null, null, EnumSet.noneOf(CraftOption.class), data.getResultIds());
		final RecipeInputData[] inputs = data.getInputs();
		// A record with no inputs or no outputs gives a recipe without quantities or results
		// rather than failing.
		if (inputs != null) {
			for (final RecipeInputData input : inputs) {
				recipe.putQuantity(input.getItemId(), input.getQuantity());
			}
		}
		final RecipeOutputData[] outputs = data.getOutputs();
		if (outputs != null) {
			for (final RecipeOutputData output : outputs) {
				recipe.addResult(output.getItemId(), output.getQuantity());
			}
		}
		return recipe;
	}

	/**
	 * Hands on to the recipe listener only the records of one craft.
	 */
	private static final class CraftRecipeFilter implements ParamBinaryHandler<RecipeBinaryData> {
		private final int craftId;
		private final RecipeLoadListener listener;

		CraftRecipeFilter(final int craftId, final RecipeLoadListener listener) {
			this.craftId = craftId;
			this.listener = listener;
		}

		@Override
		public void handle(final RecipeBinaryData data) {
			if (data.getCategoryId() == this.craftId) {
				this.listener.handle(data);
			}
		}
	}
}
