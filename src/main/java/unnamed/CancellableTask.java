package unnamed;

public abstract class CancellableTask implements Cancellable {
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

	protected boolean evaluate(final Owner owner) {
		return owner.evaluate(this.context);
	}

	public abstract boolean cancelInternal(final boolean p0, final boolean p1);

	public boolean isPersistent() {
		return false;
	}
}
