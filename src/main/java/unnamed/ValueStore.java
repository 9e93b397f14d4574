/*
 * Declares reading a count and a short, and writing an int-short pair.
 */
package unnamed;

public interface ValueStore {

	int readCount();

	short readShort();

	void write(int i, short j);
}
