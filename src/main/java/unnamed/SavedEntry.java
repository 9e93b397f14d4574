package unnamed;

/**
 * A pooled saved entry: its uid, quantity and kind; resolved is what the uid stands for once looked up (null until then).
 */
public class SavedEntry extends PooledObject {
	public long uid;
	public int quantity;
	/**
	 * A byte, so a kind above 127 reads back as a negative number.
	 */
	public byte kind;
	public Object resolved;
}
