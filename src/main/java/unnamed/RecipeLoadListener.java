/*
 * Handles one loaded recipe record. It parses the recipe and stores it by id, then files it under
 * each key of its quantity map in recipesByKey, creating a key's list on its first use. Recipes
 * that are not secret are also added to the global recipe index.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.RecipeBinaryData;

import java.util.ArrayList;

final class RecipeLoadListener implements ParamBinaryHandler<RecipeBinaryData> {
	final RecipeStore recipes;
	final IntMap recipesByKey;

	RecipeLoadListener(final RecipeStore recipes, final IntMap recipesByKey) {
		super();
		this.recipes = recipes;
		this.recipesByKey = recipesByKey;
	}

	@Override
	public void handle(final RecipeBinaryData data) {
		try {
			final CraftRecipe recipe = CraftManager.parseRecipe(data);
			this.recipes.put(data.getId(), recipe);
			for (QuantityIterator keyIt = recipe.getQuantityMap(); keyIt.hasNext();) {
				keyIt.advance();
				final int key = keyIt.key();
				ArrayList<CraftRecipe> list = (ArrayList<CraftRecipe>)this.recipesByKey.get(key);
				if (list == null) {
					list = new ArrayList<CraftRecipe>();
					this.recipesByKey.put(key, list);
				}
				list.add(recipe);
				// Secret recipes still go into recipesByKey but stay out of the index. The index
				// entry takes the store's id, not the recipe's.
				if (!recipe.hasOption(CraftOption.SECRET)) {
					RecipeIndex.INSTANCE.addRecipe(key, this.recipes.getId());
				}
			}
		}
		catch (Exception e) {
			// Failures are logged with an empty message and swallowed, and entries added before
			// the failure remain.
			CraftManager.LOG.error("", e);
		}
	}
}
