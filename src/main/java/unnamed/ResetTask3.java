package unnamed;

/**
 * Task which triggers a reset through
 * {@link ResetService}
 */
final class ResetTask3 implements ServerPropertyListener
{
	/**
	 * Runs the reset synchronously on whatever thread executes the task.
	 */
	@Override
	public void onChange()
	{ResetService.loadAllowedClasses();}
}
