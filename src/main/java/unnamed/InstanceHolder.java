package unnamed;

/**
 * Anything that gives the short id of its instance.
 */
public interface InstanceHolder
{
	short getInstanceId();
}
