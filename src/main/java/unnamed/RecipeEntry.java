package unnamed;

/**
 * A recipe as a recipe list (RecipeList) shows it: its "recipe" field.
 */
public class RecipeEntry extends BaseDataProvider {
    public static final String RECIPE = "recipe";
    /**
     * One shared array is returned by getFields, so callers must not modify it.
     */
    private static final String[] FIELDS = {RECIPE};

    private final CraftRecipe recipe;
    private final RecipeList list;

    public RecipeEntry(final CraftRecipe recipe, final RecipeList list) {
        this.recipe = recipe;
        this.list = list;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Any other name, null included, gives null, since equals is called on the constant.
        return RECIPE.equals(name) ? this.recipe : null;
    }
}
