package unnamed;

/**
 * Makes the boards of the dungeon ladder board pool.
 */
final class LadderBoardFactory extends PooledInstanceFactory<DungeonLadderBoard> {
	@Override
	public DungeonLadderBoard create() {
		// A new board on every call; this factory never hands back an earlier instance.
		return new DungeonLadderBoard();
	}
}
