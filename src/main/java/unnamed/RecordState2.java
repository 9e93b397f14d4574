package unnamed;

/**
 * A pooled part that holds one long value, written and read by its codec.
 */
public class RecordState2 extends PooledObject {
	/**
	 * Public so the codec can set it directly, with no getter or setter.
	 */
	public long value;
}
