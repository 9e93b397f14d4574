package unnamed;

/**
 * Visits the slots of a set with the value each holds (EntryHandler); returning false stops the
 * walk.
 */
public interface SlotValueVisitor<T> {
	/**
	 * Return true to go on to the next slot, or false to stop the walk.
	 */
	boolean handle(T slot, int value);
}
