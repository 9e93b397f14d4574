package unnamed;

/**
 * The condition passing on true (IsTrueCondition) under another name, choosing between the colours of its Condition3.
 */
public class ColorFactory extends IsTrueCondition {
}
