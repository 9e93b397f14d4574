package unnamed;

/**
 * The entry iterator an {@link IntIntMap} hands out: an {@link IntIntIterator} under the name its
 * message codecs use.
 */
public class IntIntEntryIterator extends IntIntIterator {

	/**
	 * Adds no behaviour; moving and reading come from IntIntIterator.
	 */
	public IntIntEntryIterator(final IntIntMap map) {
		super(map);
	}
}
