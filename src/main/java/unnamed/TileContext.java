package unnamed;

/**
 * What the tiles of a room are loaded for: it makes the filter that decides which contents of the
 * room can be used ({@link SolverFactory} makes a default one each time).
 */
public interface TileContext {

	/**
	 * The filter made here is the one a loaded tile keeps in its set's tileMap.
	 */
	ContentFilter createSolver();
}
