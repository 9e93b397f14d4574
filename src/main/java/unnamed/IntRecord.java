package unnamed;

/**
 * A part holding one int value; its codec is IntFieldSerializer.
 */
public class IntRecord {
	/**
	 * Read and written directly; 0 until set.
	 */
	public int value;
}
