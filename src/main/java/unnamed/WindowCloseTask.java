package unnamed;

/**
 * What closing the rendering window does, off the window's event thread: the animation stops,
 * then the program ends.
 */
class WindowCloseTask implements Runnable {
	final ShutdownWindowListener owner;

	WindowCloseTask(final ShutdownWindowListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.animator.stop();
		System.exit(0);
	}
}
