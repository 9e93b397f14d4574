package unnamed;

/**
 * How far a requirement is met: not known yet, not met, partly met, met.
 */
public enum RequirementState {
	/**
	 * Listed from least to most met.
	 */
	UNDEFINED,
	UNSATISFIED,
	HALF_SATISFIED,
	SATISFIED
}
