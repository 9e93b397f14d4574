package unnamed;

/**
 * The grid list (GridList) under another name.
 */
public class ItemGrid extends GridList {
}
