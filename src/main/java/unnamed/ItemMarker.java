package unnamed;

	/**
	 * Adds no members to RepositoryItem; it only marks implementing types.
	 */
	public interface ItemMarker extends RepositoryItem {
}
