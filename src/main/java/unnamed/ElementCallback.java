package unnamed;

/**
 * An element listener that is called back by its element.
 */
public interface ElementCallback {
}
