package unnamed;

/**
 * The running value of a StateChangeTracker as saved.
 */
public class ValueSnapshot
{
	/**
	 * Public and mutable: any holder of the snapshot can change the saved value. It starts at 0.
	 */
	public int value;
}
