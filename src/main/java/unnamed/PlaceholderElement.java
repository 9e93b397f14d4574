package unnamed;

/**
 * The condition passing on true (Placeholder2) under another name.
 */
public class PlaceholderElement extends Placeholder2 {
}
