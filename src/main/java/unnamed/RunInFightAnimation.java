package unnamed;

/**
 * The run of a fighter gliding over an area (WalkAction's SMOOTH_MOVE_ON_AREA moves): the run
 * (RunBehaviors), one instance shared by every fighter.
 */
public final class RunInFightAnimation extends RunBehaviors
{
	/**
	 * Made when the class loads; every fighter shares it.
	 */
	private static final RunInFightAnimation INSTANCE = new RunInFightAnimation();

	public static RunInFightAnimation getInstance()
	{
		return INSTANCE;
	}

	private RunInFightAnimation()
	{
	}
}
