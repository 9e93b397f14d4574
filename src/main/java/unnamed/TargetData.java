package unnamed;

/**
 * A target's state as TargetCodec writes and reads it: whether it is active, its timeout and
 * its level.
 */
public class TargetData extends Target {
	/**
	 * Public mutable fields, which the codec reads and writes directly.
	 */
	public boolean active;
	public int timeout;
	public int level;
}
