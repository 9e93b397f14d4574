package unnamed;

/**
 * Contents can be looked up by unique id or by the reference id they were made from.
 */
public interface ContentHolder<T>
{
	boolean isFull();

	/** The content with that unique id, null when none has it. */
	T getByUniqueId(long uniqueId);

	/** The contents made from that reference, in order. */
	java.util.ArrayList<T> getAllWithReferenceId(int referenceId);

	/** Whether there is room for the content. */
	boolean canAdd(T content);
}
