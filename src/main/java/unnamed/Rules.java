package unnamed;

/**
 * The rules every placement on the map follows (PlacementRules adds its own): what the fights
 * going on around allow.
 */
public class Rules {

	/**
	 * Protected, so that subclasses such as PlacementRules can extend it.
	 */
	protected Rules() {
	}

	/**
	 * Whether the fight lets something be placed at the position: a fight refuses every cell of
	 * its board, water or not (water, whether the spot's chunk holds some, only matters to the
	 * placed thing); a fight without a board refuses nothing.
	 */
	public static boolean canPlace(final CellPosition position, final Fight<?> fight, final boolean water) {
		final Board board = fight.getBoard();
		// Only x and y are compared, so a board cell is refused at any height.
		return board == null || !board.contains(position.getX(), position.getY());
	}
}
