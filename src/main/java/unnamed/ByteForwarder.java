package unnamed;

/**
 * Loads the tile of each index it is handed into its tile set, with a filter its context makes
 * (TileSetBase.loadTiles).
 */
final class ByteForwarder implements ByteFilter {
	final TileSetBaseType owner;
	final TileContext context;

	ByteForwarder(final TileSetBaseType owner, final TileContext context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public boolean accept(final byte index) {
		// Each index gets its own solver from the context. Answering true lets the walk reach
		// every index.
		this.owner.putTile(index, this.context.createSolver());
		return true;
	}
}
