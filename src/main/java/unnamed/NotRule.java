package unnamed;

/**
 * The negation (NotCondition) under another name.
 */
public class NotRule extends NotCondition {
}
