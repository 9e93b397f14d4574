package unnamed;

/**
 * What a function of one value reads its argument from (ScaledFloatValue): a source of a float.
 */
public interface ValueSource {

	/**
	 * Gives the argument's current value. No range is fixed here.
	 */
	float floatValue();
}
