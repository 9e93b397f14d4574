package unnamed;

/**
 * The condition that passes on true (IsTrueCondition) under another name.
 */
public class BooleanComparison extends IsTrueCondition {
}
