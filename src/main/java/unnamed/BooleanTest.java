package unnamed;

/**
 * The condition that passes on true (IsTrueCondition) under another name.
 */
public class BooleanTest extends IsTrueCondition {
}
