package unnamed;

/**
 * How hard the wind blows, from the wind value (0 to 1): below a third NONE, below two thirds
 * MODERATE, STRONG above.
 */
public enum WindLevel {
	/**
	 * Weakest first, so ordinal order follows wind strength.
	 */
	NONE,
	MODERATE,
	STRONG
}
