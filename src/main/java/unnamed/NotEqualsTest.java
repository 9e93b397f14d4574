package unnamed;

/**
 * The inequality condition (IsNotEqualRule) under another name.
 */
public class NotEqualsTest extends IsNotEqualRule {
}
