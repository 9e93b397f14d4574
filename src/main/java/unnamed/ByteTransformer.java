package unnamed;

/**
 * Turns a byte value into another.
 */
public interface ByteTransformer {
	byte apply(byte value);
}
