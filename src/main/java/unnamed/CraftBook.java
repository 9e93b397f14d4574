package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A character's crafts: the level reached in each craft and the recipes learned, by craft id.
 */
public class CraftBook implements CraftHandler {
    final Map<Integer, Integer> levels = new HashMap<Integer, Integer>();
    final Map<Integer, IntSet> learnedRecipes = new HashMap<Integer, IntSet>();

    /** 0 in a craft the character has not taken up. */
    @Override
    public int getLevel(final int craftId) {
        final Integer level = this.levels.get(craftId);
        return (level == null) ? 0 : level;
    }

    @Override
    public boolean hasLearnedRecipe(final int craftId, final int recipeId) {
        final IntSet recipes = this.learnedRecipes.get(craftId);
        return recipes != null && recipes.contains(recipeId);
    }
}
