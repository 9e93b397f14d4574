package unnamed;

/**
 * Draws which result of a recipe a crafter gets: an index, uniform over the results the crafter's
 * level reaches. At the recipe's level or above every result can come; each level short of it
 * takes a tenth of the range off the top (CraftRecipe.levelFactor), so the last results need the
 * full level.
 */
public class ResultRandom extends RandomSource {
    private final short level;
    private final CraftRecipe recipe;

    public ResultRandom(final short level, final CraftRecipe recipe) {
        this.level = level;
        this.recipe = recipe;
        // Each instance draws from its own state, created here.
        this.setState(createState());
    }

    /**
     * An index in [0, results - 1] (as a double: callers round it).
     */
    @Override
    public double nextDouble() {
        // max keeps a recipe with no results at index 0 instead of a negative bound.
        final int last = Math.max(0, this.recipe.getResultCount() - 1);
        // Example: 5 results and a factor of 0.8, so a draw of 0.5 gives 0.5 * 4 * 0.8 = 1.6.
        return this.getState().nextDouble() * last * this.recipe.levelFactor(this.level);
    }

    public static double pickIndex(final short level, final CraftRecipe recipe) {
        return new ResultRandom(level, recipe).nextDouble();
    }
}
