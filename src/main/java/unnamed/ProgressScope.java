package unnamed;

/**
 * What a progress tracker's amounts are kept for (ProgressTrackerBase.getScope): PER_ELEMENT, each
 * element (spell) of a status advanced or retreated on its own within the status's budget.
 */
public enum ProgressScope {
	/**
	 * The only constant, so any non-null scope is PER_ELEMENT.
	 */
	PER_ELEMENT
}
