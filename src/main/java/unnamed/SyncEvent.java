package unnamed;

/**
 * The fight action sent when a synced board element becomes passable (ObjectSyncState): the
 * board no longer counts the element among what blocks.
 */
public class SyncEvent extends QueuedFightAction {
	private final ObjectSyncState source;
	private final Board board;

	public SyncEvent(final ObjectSyncState source, final int id, final int type, final int delay, final Board board) {
		super(id, type, delay);
		this.source = source;
		this.board = board;
	}

	@Override
	protected long executeOnce() {
		// A null board makes this a no-op; with a board, source must not be null.
		if (this.board != null) {
			this.board.excludeFromBlocking(this.source.owner);
		}
		return 0;
	}
}
