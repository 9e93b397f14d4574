package unnamed;

/**
 * What holds the elements of a symbol sequence ({@link ElementBase}). No caller reads a member of
 * it yet.
 */
public interface ElementParent {
}
