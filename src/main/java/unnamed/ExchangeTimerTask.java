package unnamed;

/**
 * Runs once when the exchange time of a session is over: a session still running then ends.
 */
final class ExchangeTimerTask implements Runnable {
	private final ExchangeSessionController controller;

	ExchangeTimerTask(final ExchangeSessionController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// A session that has already ended is left alone, so end is not called again from here.
		if (this.controller.running) {
			this.controller.end();
		}
	}
}
