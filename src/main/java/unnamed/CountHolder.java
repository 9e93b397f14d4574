/*
 * Holds a fixed int count and reports whether it is nonzero.
 */
package unnamed;

public class CountHolder {
	private final int count;

	public CountHolder(int count) {
		this.count = count;
	}

	public boolean hasCount() {
		return this.count != 0;
	}

	public int getCount() {
		return this.count;
	}
}
