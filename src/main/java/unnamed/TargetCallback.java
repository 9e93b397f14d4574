package unnamed;

/**
 * Receives a target.
 */
public interface TargetCallback
{
	/**
	 * @param target the target
	 */
	void accept(Target5 target);
}
