package unnamed;

/**
 * A condition of a command that holds or not. eval is also named matches, isTrue and isFalse
 * (for a condition that tests falsehood, it is true when the value is false); each hands on to
 * the next, so the one an implementation overrides answers for all.
 */
public interface Condition5 {

	/**
	 * An implementation must override at least one of the four. Otherwise each call goes round
	 * them without end.
	 */
	default boolean eval() {
		return matches();
	}

	default boolean matches() {
		return isTrue();
	}

	default boolean isTrue() {
		return isFalse();
	}

	default boolean isFalse() {
		return eval();
	}
}
