package unnamed;

/**
 * The condition result of a binding under another name.
 */
public class ConditionalValue extends ConditionBlock {
}
