package unnamed;

/**
 * Told when a timed light's shutdown fade is over (TimedLight.setCallback).
 */
public interface LightShutdownListener
{
	/**
	 * Takes no argument, so a listener shared by several lights cannot tell which one ended.
	 */
	void onShutdown();
}
