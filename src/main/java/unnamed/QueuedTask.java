package unnamed;

/**
 * A unit of work with no result; apply runs it.
 */
public interface QueuedTask
{
	void apply();
}
