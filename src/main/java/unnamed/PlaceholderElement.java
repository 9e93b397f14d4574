package unnamed;

/**
 * The condition passing on true (IsNotTrueCondition) under another name.
 */
public class PlaceholderElement extends IsNotTrueCondition {
}
