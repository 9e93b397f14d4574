package unnamed;

/**
 * A panel that turns something (its spin target) round a full circle in steps: while it spins,
 * each tick ({@link AnimationTickTask}) moves it one step on and applies the step's angle, in
 * radians, to the target. A disposed panel no longer turns.
 */
public abstract class RotatingPanel {

	int currentStep;
	int stepCount;
	float angle;
	Object spinTarget;

	private boolean disposed;
	private AnimationTickTask task;

	/**
	 * @param spinTarget what turns
	 * @param stepCount the steps of a full turn, at least 1
	 */
	protected RotatingPanel(final Object spinTarget, final int stepCount) {
		this.spinTarget = spinTarget;
		// Clamped, so a step count of 0 or less still gives one step per turn.
		this.stepCount = Math.max(1, stepCount);
		this.currentStep = 0;
		this.angle = 0.0f;
	}

	/** Turns the target to the angle (radians, 0 to 2 pi). */
	protected abstract void applyAngle(Object target);

	public float getAngle() {
		return this.angle;
	}

	public boolean isDisposed() {
		return this.disposed;
	}

	public boolean isSpinning() {
		// The panel spins exactly while it holds a task.
		return this.task != null;
	}

	/** Starts turning, one step every period (ms); nothing when it already turns or is disposed. */
	public void startSpinning(final long period) {
		// Checked first, so a second start never schedules a second task.
		if (this.disposed || this.task != null) {
			return;
		}
		this.task = new AnimationTickTask(this);
		// The task runs on the given period until stopSpinning unschedules it.
		Scheduler.getInstance().schedule(this.task, period, -1);
	}

	public void stopSpinning() {
		if (this.task != null) {
			Scheduler.getInstance().unschedule(this.task);
			// Cleared so a later start can schedule a fresh task.
			this.task = null;
		}
	}

	/** Stops the turning for good. */
	public void dispose() {
		stopSpinning();
		// Set after stopping, so every later startSpinning returns at once.
		this.disposed = true;
	}
}
