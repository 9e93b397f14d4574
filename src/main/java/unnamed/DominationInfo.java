package unnamed;

public interface DominationInfo
{
	/**
	 * Implementers decide what being in chaos means.
	 */
	boolean isInChaos();
}
