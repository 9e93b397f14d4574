package unnamed;

/**
 * The client's interface state as the interactive elements set it (getInterface): the haven-world
 * building board the player opened last (HavenBoardTask).
 */
public final class Client {
	private static final Client INTERFACE = new Client();

	private int currentBoard;

	private Client() {
	}

	public static Client getInterface() {
		return INTERFACE;
	}

	/**
	 * Keeps only the last board opened; each call replaces the previous id.
	 */
	public void setCurrentBoard(final int boardId) {
		this.currentBoard = boardId;
	}
}
