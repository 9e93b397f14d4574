package unnamed;

/**
 * What an activation does: activate.
 */
public enum ActivationType {
	/**
	 * The only kind, so a switch over it has no other case.
	 */
	ACTIVATE
}
