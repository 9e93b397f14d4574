package unnamed;

/**
 * The condition passing on true (IsTrueCondition) under another name, choosing between the colours of its ConditionBlock.
 */
public class ColorFactory extends IsTrueCondition {
}
