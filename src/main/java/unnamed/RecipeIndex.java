package unnamed;

import java.util.ArrayList;

/**
 * For each item that recipes take, the crafts whose public recipes take it (each craft once).
 */
public final class RecipeIndex {
	public static final RecipeIndex INSTANCE = new RecipeIndex();

	private final IntMap<ArrayList<Integer>> craftsByItem = new IntMap<ArrayList<Integer>>();

	private RecipeIndex() {
	}

	public void addRecipe(final int itemId, final int craftId) {
		// Lists are made on first use, so an item no recipe takes has no entry.
		ArrayList<Integer> crafts = this.craftsByItem.get(itemId);
		if (crafts == null) {
			crafts = new ArrayList<Integer>();
			this.craftsByItem.put(itemId, crafts);
		}
		// A linear scan keeps each craft once per item; the cost grows with the list.
		if (!crafts.contains(craftId)) {
			crafts.add(craftId);
		}
	}
}
