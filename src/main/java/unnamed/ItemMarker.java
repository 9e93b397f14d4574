package unnamed;

	/**
	 * Adds no members to Lookup2; it only marks implementing types.
	 */
	public interface ItemMarker extends Lookup2 {
}
