package unnamed;

/**
 * Makes the boards of the board pool.
 */
final class BoardObjectFactory extends PooledInstanceFactory<Board> {

	@Override
	public Board create() {
		// Each call returns a new board, never a reused one.
		return new Board();
	}
}
