package unnamed;

public interface IdPairPredicate {

	/**
	 * Checks if the given pair of values matches
	 *
	 * @return {@code true} if the pair matches, else
	 * {@code false}
	 */
	boolean matches(long sourceIndex, long value);

}
