package unnamed;

/**
 * What a controller definition makes: a value provider, an operator or an effect.
 */
public enum Kind {
	/**
	 * Reordering these constants changes their ordinal() values, and renaming them changes name().
	 */
	Provider,
	Operator,
	Effect
}
