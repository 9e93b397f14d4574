package unnamed;

import org.apache.log4j.Logger;

/**
 * The ladder board of a dungeon: reading it asks the server for the dungeon's ranking.
 */
public class DungeonLadderBoard extends SingleActionElement {
	public static final Logger logger = Logger.getLogger(DungeonLadderBoard.class);

	public DungeonLadderBoard() {
		super(ElementAction.READ);
	}

	@Override
	public void onCheckOut() {
		// The base setup runs first. After it, every check-out shows the board, makes it usable
		// and has it block movement.
		super.onCheckOut();
		this.setVisible(true);
		this.setUsable(true);
		this.setBlockingMovements(true);
	}
}
