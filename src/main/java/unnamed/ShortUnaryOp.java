package unnamed;

/**
 * Turns a short value into another.
 */
public interface ShortUnaryOp {
	short apply(short value);
}
