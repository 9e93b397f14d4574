package unnamed;

/**
 * Hash codes of primitive values, for the open-addressing hash tables.
 */
public final class Hashing {

	private Hashing() {
	}

	public static int hash(final double value) {
		final long bits = Double.doubleToLongBits(value);
		// Folds the high 32 bits into the low so that both halves count.
		return (int) (bits ^ (bits >>> 32));
	}

	public static int hash(final float value) {
		return Float.floatToIntBits(value * 663608941.737F);
	}

	public static int hash(final int value) {
		return value;
	}

	public static int hash(final long value) {
		// E.g. 1L<<32 hashes to 1, and -1L hashes to 0.
		return (int) (value ^ (value >>> 32));
	}

	public static int hash(final Object object) {
		return object == null ? 0 : object.hashCode();
	}

	public static int hashShort(final short value) {
		return value;
	}

	public static int hashByte(final byte value) {
		// The byte is sign-extended: -1 hashes to -1, all bits set.
		return value;
	}

	/**
	 * The smallest int not below the value, e.g. 2.1 gives 3 and 2.0 gives 2.
	 */
	public static int fastCeil(final float value) {
		// The cast truncates toward zero, so negatives need no step: -2.5 gives -2.
		int result = (int) value;
		if (value - result > 0.0F) {
			++result;
		}
		return result;
	}
}
