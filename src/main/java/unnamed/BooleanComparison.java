package unnamed;

/**
 * The condition that passes on true (Comparison2) under another name.
 */
public class BooleanComparison extends Comparison2 {
}
