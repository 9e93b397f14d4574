package unnamed;

/**
 * A condition that is true or false. evaluate is also named isSatisfied; each hands on to the
 * other, so the one an implementation overrides answers for both.
 */
public interface BooleanCondition {

	/**
	 * An implementation must override at least one of the two, or each call recurses until the
	 * stack overflows.
	 */
	default boolean evaluate() {
		return isSatisfied();
	}

	default boolean isSatisfied() {
		return evaluate();
	}
}
