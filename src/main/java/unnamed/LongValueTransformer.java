package unnamed;

/**
 * Turns a long value into another.
 */
public interface LongValueTransformer {
	long transform(long value);
}
