package unnamed;

/**
 * Told of the target a fight join's confirmation was answered for (StatusHandler), whatever the
 * answer.
 */
public interface TargetTracker
{
	/**
	 * Called whatever the answer, so an implementation cannot assume the join was accepted.
	 */
	void apply(Target target);
}
