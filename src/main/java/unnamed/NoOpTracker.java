/*
 * Shared module that ignores every callback: the id is always 0, setId discards its argument, and
 * entering or leaving a session does nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class NoOpTracker extends BaseModule {

	static final Logger LOG = Logger.getLogger(NoOpTracker.class);

	/**
	 * A no-op event tracker singleton.
	 */
	public static final NoOpTracker INSTANCE = new NoOpTracker();

	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private NoOpTracker() {
		super(new DefaultEventHandler(), new AppEventFilter());
	}

	@Override
	public long getId() {
		return 0;
	}

	@Override
	public void setId(long i) {
	}


	@Override
	public void onEnter(Session frameHandler, boolean firstTime) {
	}

	@Override
	public void onExit(Session frameHandler, boolean finalRemoval) {
	}

}
