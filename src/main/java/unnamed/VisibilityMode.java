package unnamed;

/**
 * How an element is kept from sight: hidden, or under a veil.
 */
public enum VisibilityMode {
	/**
	 * Hidden from sight outright.
	 */
	HIDE,
	/**
	 * Kept under a veil instead of hidden.
	 */
	VEIL
}
