package unnamed;

/**
 * Result of a travel provider's check: NO_ERROR lets the travel go on, any other value goes to
 * the provider's onError.
 */
public enum TravelError {
	/**
	 * As the only constant, every non-null check result is NO_ERROR.
	 */
	NO_ERROR
}
