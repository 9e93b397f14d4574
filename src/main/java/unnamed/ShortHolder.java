package unnamed;

/**
 * A pooled part that holds one short value, written and read by its codec.
 */
public class ShortHolder extends PooledObject {
	/**
	 * Public so the codec can read and write it directly.
	 */
	public short value;
}
