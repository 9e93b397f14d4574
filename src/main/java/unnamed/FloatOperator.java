package unnamed;

/**
 * Turns a float value into another.
 */
public interface FloatOperator {
	/**
	 * The single abstract method, so a lambda or method reference fits.
	 */
	float applyAsFloat(float value);
}
