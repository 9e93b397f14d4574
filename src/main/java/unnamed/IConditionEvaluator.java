package unnamed;

/**
 * Answers questions about the effects running on something.
 */
public interface IConditionEvaluator
{
	/**
	 * True when any running effect carries the given action id.
	 */
	boolean hasEffectWithActionId(int actionId);
}
