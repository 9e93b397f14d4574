package unnamed;

/**
 * An effect definition kept in a keyed registry of effects (TeamMember.getEffectSet, DioDelegate).
 */
public abstract class ConditionOwner extends BaseEffect
{
	/**
	 * Only subclasses make one, and nothing is done beyond BaseEffect's constructor.
	 */
	protected ConditionOwner()
	{
		super();
	}
}
