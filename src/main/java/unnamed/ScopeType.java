package unnamed;

/**
 * How far something reaches: within a distance, or the whole world.
 */
public enum ScopeType {
	/**
	 * Reach ends at a distance, unlike WORLD, which has no limit.
	 */
	DISTANCE,
	WORLD
}
