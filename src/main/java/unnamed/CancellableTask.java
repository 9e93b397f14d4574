package unnamed;

public abstract class CancellableTask implements Cancellable, TaskSource {
	protected ActiveManager context;

	/**
	 * The ActiveManager is captured once, when the task is built, not when it is evaluated.
	 */
	protected CancellableTask() {
		super();
		this.context = GameContext.getInstance().getActiveManager();
	}

	@Override
	public boolean cancel() {
		// cancel passes true as the second flag and tryCancel passes false. Both pass false as the
		// first flag.
		return this.cancelInternal(false, true);
	}

	public boolean tryCancel() {
		return this.cancelInternal(false, false);
	}

	protected boolean evaluate(final ObjectPredicate owner) {
		return owner.evaluate(this.context);
	}

	public abstract boolean cancelInternal(final boolean p0, final boolean p1);

	/** An occupation is its own task. */
	@Override
	public CancellableTask getTask() {
		return this;
	}

	/** What the occupation yields to its user's actor: its id, the occupation the actor now shows. */
	public short getResult() {
		return this.getOccupationId();
	}

	public boolean isPersistent() {
		return false;
	}

	/** Whether the occupation may start now; by default it may. */
	public boolean canStart() {
		return true;
	}

	/** The occupation starts. */
	public void begin() {
	}

	/** The occupation ends normally; answers whether it did. */
	public boolean finish() {
		return true;
	}

	/** Whether the occupation holds the player's lock while it runs. */
	public boolean requiresLock() {
		return false;
	}

	// The occupation's type id goes by several names; each hands on to the next, so the one a
	// subclass overrides answers for all.

	public short getType() {
		return getTypeId();
	}

	public short getTypeId() {
		return getOccupationId();
	}

	public short getOccupationId() {
		return getOpcode();
	}

	public short getOpcode() {
		return getId();
	}

	public short getId() {
		return getType();
	}
}
