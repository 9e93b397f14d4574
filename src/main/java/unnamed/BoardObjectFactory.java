package unnamed;

/**
 * Makes the boards of the board pool.
 */
final class BoardObjectFactory extends Factory3<Board> {

	@Override
	public Board create() {
		return new Board();
	}
}
