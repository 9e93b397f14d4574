package unnamed;

/**
 * The condition passing when all its conditions pass (AndCondition) under another name.
 */
public class ConditionGroup extends AndCondition {
}
