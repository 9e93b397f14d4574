package unnamed;

/**
 * The grid list (GridList) under another name.
 */
public class ListView extends GridList {
}
