package unnamed;

/**
 * A pooled part that holds two int values, written and read by its codec.
 */
public class FeState extends PooledObject {
	/**
	 * Both fields start at 0, and the codec writes them in declaration order.
	 */
	public int firstValue;
	public int secondValue;
}
