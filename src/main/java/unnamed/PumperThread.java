package unnamed;

/**
 * The thread that runs a stream pumper, so that whoever waits for it can ask the pumper whether
 * it is done.
 */
class PumperThread extends Thread {
	private final StreamPumper pumper;

	PumperThread(final StreamPumper pumper) {
		super(pumper);
		// Kept so that a waiter can reach the pumper; the thread runs this same pumper.
		this.pumper = pumper;
	}

	public StreamPumper getPumper() {
		return this.pumper;
	}
}
