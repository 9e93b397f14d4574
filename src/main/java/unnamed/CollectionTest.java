package unnamed;

/**
 * The condition on a part of the tested value (Wrapper) under another name.
 */
public class CollectionTest extends Wrapper {
}
