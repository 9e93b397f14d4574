package unnamed;

import org.apache.log4j.Logger;

/**
 * A spring of a spring layout (an int value in pixels the layout reads and may set) under the name
 * NegatedCounter extends: a SpringConstraint, with its constant made as a SpringValue.
 */
public class SpringValue extends SpringConstraint {

	protected static final Logger logger = Logger.getLogger(SpringValue.class);

	/** A spring whose value is always the given one; setting it changes nothing. */
	public static SpringValue constant(final int value) {
		// setValue ignores its argument, so a sum or difference that writes into this spring
		// cannot change it.
		return new SpringValue() {
			@Override
			public int getValue() {
				return value;
			}

			@Override
			public void setValue(final int ignored) {
			}
		};
	}
}
