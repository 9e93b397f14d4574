/*
 * Pair of argument-free callbacks for entering and exiting.
 */
package unnamed;

public interface LifecycleListener
{
	void onEnter();

	void onExit();
}
