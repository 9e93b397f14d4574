/*
 * Sums, over visited entries of a ByteLongHashMap, each key hash XOR value hash into count;
 * matches always returns true.
 */
package unnamed;

final class XorAccumulator implements ByteLongPredicate {
	private int count;
	final ByteLongHashMap source;
	
	XorAccumulator(final ByteLongHashMap source) {
		this.source = source;
		this.count = 0;
	}

	public int getCount() {
		return this.count;
	}

	@Override
	public final boolean matches(final byte b, final long n) {
		this.count += (this.source.computeHashCode(b) ^ Hashing.hash(n));
		return true;
	}
}
