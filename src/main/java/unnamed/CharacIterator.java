package unnamed;

/**
 * Walks the entries of a characteristic table (PacketHolder): advance moves to the next entry,
 * then key is its characteristic id and value its amount.
 */
public interface CharacIterator
{
	/**
	 * Call before the first key and value; each call moves onto the next entry.
	 */
	void advance();

	boolean hasNext();

	byte key();

	short value();
}
