package unnamed;

/**
 * What closing the text renderer's debug window does, off the window's event thread: the
 * animation that redraws it stops, so the stop completes without holding the event thread. The
 * program goes on (the window only shows the renderer's backing store).
 */
class WindowCloseTask implements Runnable {
	/**
	 * Read when the task runs, not when it is made.
	 */
	final ShutdownWindowListener owner;

	WindowCloseTask(final ShutdownWindowListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Stopping here rather than on the event thread keeps that thread free while the stop
		// waits.
		this.owner.animator.stop();
	}
}
