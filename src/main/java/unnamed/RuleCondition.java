package unnamed;

/**
 * A marker interface with no members.
 */
public interface RuleCondition
{
}
