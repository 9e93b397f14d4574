package unnamed;

/**
 * A character's crafts as a criterion reads them: the level reached in a craft, by the craft's id.
 */
public interface CraftHandler
{
	int getLevel(int craftId);

	/** Whether the character has learned the recipe of that craft. */
	boolean hasLearnedRecipe(int craftId, int recipeId);
}
