package unnamed;

/**
 * An effect that can be started; isStarted reports whether it has been.
 */
public interface InstanceEffect
{
	boolean isStarted();

	void start();
}
