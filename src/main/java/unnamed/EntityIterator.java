package unnamed;

/**
 * An iterator over ChannelOwner values that can also remove an entry.
 */
public interface EntityIterator
{
	boolean hasNext();

	void removeEntry();

	ChannelOwner value();
}
