package unnamed;

/**
 * A pooled part that holds two flags, written and read by its codec.
 */
public class ValueHolderD extends PooledObject {
	/**
	 * No initial values are given, so both flags start false.
	 */
	public boolean firstFlag;
	public boolean secondFlag;
}
