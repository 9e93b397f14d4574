/*
 * Handles one loaded craft record. It builds the record's recipe store, registers the store with
 * the global registry, and adds the item id of every recipe result to the entity registry's item
 * cache.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CraftBinaryData;

class CraftLoadListener implements ParamBinaryHandler<CraftBinaryData> {
	final CraftManager owner;

	CraftLoadListener(final CraftManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handle(final CraftBinaryData data) {
		try {
			final RecipeStore store = CraftManager.buildRecipeStore(data);
			RecipeRegistry.INSTANCE.register(store);
			for (MapEntry it = store.entries(); it.hasNext();) {
				it.advance();
				final CraftRecipe recipe = (CraftRecipe)it.value();
				for (final RecipeResultItem result : recipe.getResults()) {
					((ItemCache) EntityRegistry.getInstance()).addId(result.getItemId());
				}
			}
		}
		catch (Exception e) {
			// Any failure is logged with the craft id and swallowed, so one bad record does not
			// stop the others loading; the store may already be registered by then.
			CraftManager.LOG.error("[GD] Exception au chargement du métier " + data.getCraftId(), e);
		}
	}
}
