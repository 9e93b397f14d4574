package unnamed;

/**
 * Options of a craft recipe.
 */
public enum CraftOption {
    /** A secret recipe: known to the crafts but left out of the recipe index. */
    SECRET;
}
