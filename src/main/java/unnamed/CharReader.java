package unnamed;

/**
 * A cursor over a run of characters: the tag parser reads its source through it, one character
 * at a time (next returns 0xFFFF past the end), and markup elements keep their text as one.
 */
public interface CharReader {

	int getPosition();

	/**
	 * Places the cursor at an absolute position, for example back to one got from getPosition.
	 */
	void setPosition(int newPosition);

	/** The character at the cursor, which then moves on; 0xFFFF past the end. */
	char next();

	/** The character at the cursor, without moving. */
	char peek();

	/**
	 * Use this rather than comparing next with 0xFFFF when the text may hold that character
	 * itself.
	 */
	boolean hasNext();

	/** Moves the cursor by value characters; false when that leaves the text. */
	boolean advance(int value);

	/**
	 * Reads at an absolute position; the cursor stays where it is.
	 */
	char getChar(int position);

	String substring(int beginPos, int endPos);

	int size();

	/** Where the cursor stands, as a character and its source. */
	CharSupplier getLocation();
}
