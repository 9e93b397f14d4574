package unnamed;

import java.util.ArrayDeque;

import org.apache.log4j.Logger;

/**
 * Singleton task queue for dropping an element on the tile map where it stands (MoveElementAction,
 * when the player's current and destination cells match): no cell is picked, so once the game
 * context runs it (added as a frame) it runs its tasks at once, first to last, and takes itself
 * out.
 */
public class TileDropQueue implements TaskQueue
{
	private static final Logger logger;
	private static final TileDropQueue instance;

	public static TileDropQueue getInstance() {
		return TileDropQueue.instance;
	}

	private final ArrayDeque<Runnable> tasks;
	private RoomContent targetContext;
	private CellState actionState;

	private TileDropQueue() {
		super();
		this.tasks = new ArrayDeque<Runnable>();
	}

	@Override
	public void setHandler(final RoomContent handler) {
		this.targetContext = handler;
	}

	/**
	 * Queues a task after those already queued.
	 */
	@Override
	public void enqueue(final Runnable r) {
		// Tasks run first to last, so a task added here runs after all those already queued.
		this.tasks.addLast(r);
	}

	/**
	 * Queues a task before those already queued.
	 */
	@Override
	public void enqueueFirst(final Runnable r) {
		this.tasks.addFirst(r);
	}

	@Override
	public CellState getExecutor() {
		return this.actionState;
	}

	@Override
	public long getId() {
		// The id is always 0; setId ignores its argument.
		return 0L;
	}

	@Override
	public void setId(final long id) {
	}

	@Override
	public void onFrameAdd(final Session session, final boolean firstTime) {
		// Set before the tasks run, so tasks that read getExecutor see OK; it is null until the
		// first run.
		this.actionState = CellState.OK;
		if (this.targetContext != null) {
			TileDropQueue.logger.info("Drop of " + this.targetContext.getSelection().getTargetName());
		}
		// The loop drains until the queue is empty, so tasks queued by a running task run in the
		// same pass.
		while (!this.tasks.isEmpty()) {
			this.tasks.pollFirst().run();
		}
		// Cleared so the next drop does not log this target.
		this.targetContext = null;
		// Removed after draining, so one add runs the queue once.
		GameContext.getInstance().removeFrame(this);
	}

	static {
		logger = Logger.getLogger(TileDropQueue.class);
		instance = new TileDropQueue();
	}
}
