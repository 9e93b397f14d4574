package unnamed;

/**
 * Simple interface used to determine if a long value is to be accepted or refused.
 */
public interface LongFilter
{
	/**
	 * Determines if the specified long value verifies the rules associated to this filter.
	 * @param value the long value to test.
	 * @return {@code true} if and only {@code value} is to be accepted, {@code false} otherwise.
	 */
	default boolean accepts(long value) {
		return execute(value);
	}

	default boolean execute(long value) {
		return accepts(value);
	}

	default boolean test(long value) {
		return accepts(value);
	}

	default boolean accept(long value) {
		return accepts(value);
	}

	default boolean matches(long value) {
		return accepts(value);
	}
}
