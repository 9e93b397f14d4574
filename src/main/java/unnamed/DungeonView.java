package unnamed;

/**
 * The dungeon's view of its elapsed time: once started, a timer ({@link DungeonTimerTask}) counts
 * the seconds and shows them in the timer label (when the view has one) as minutes and seconds,
 * with the hours in front from the first hour on.
 */
public class DungeonView {

	private static final long SECOND = 1000L;

	BasicLabel timerLabel;
	private DungeonTimerTask timer;

	/** "m:ss", or "h:mm:ss" from one hour on; a negative count shows as 0. */
	public static String formatSeconds(final int seconds) {
		// Example: 3725 seconds shows as 1:02:05, 125 as 2:05, and -5 as 0:00.
		final int total = Math.max(0, seconds);
		final int hours = total / 3600;
		final int minutes = total % 3600 / 60;
		final int rest = total % 60;
		if (hours > 0) {
			return String.format("%d:%02d:%02d", hours, minutes, rest);
		}
		return String.format("%d:%02d", minutes, rest);
	}

	public void setTimerLabel(final BasicLabel timerLabel) {
		this.timerLabel = timerLabel;
		if (timerLabel != null) {
			// A newly set label shows 0:00 at once, before the first tick.
			timerLabel.setText(formatSeconds(0));
		}
	}

	public BasicLabel getTimerLabel() {
		return this.timerLabel;
	}

	/** Starts counting from 0; a count already running starts again. */
	public void startTimer() {
		// Stopped first, so two tasks never count into the same view.
		stopTimer();
		this.timer = new DungeonTimerTask(this);
		Scheduler.getInstance().schedule(this.timer, SECOND, -1);
	}

	public void stopTimer() {
		if (this.timer != null) {
			Scheduler.getInstance().unschedule(this.timer);
			this.timer = null;
		}
	}

	public boolean isTimerRunning() {
		return this.timer != null;
	}
}
