/*
 * Placeholder module with a single shared EMPTY instance whose id is 0; adding users and adding or
 * removing sessions do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class NullConnection extends BaseModule {

	private static final Logger logger = Logger.getLogger(NullConnection.class);

	public static final NullConnection EMPTY = new NullConnection();

	/**
	 * Private, so EMPTY is the only instance; it still receives its own TargetEventDispatcher.
	 */
	private NullConnection() {
		super(new TargetEventDispatcher());
	}

	@Override
	public long getId() {
		return 0;
	}

	@Override
	public void addUser(long userId) {
	}

	@Override
	public void addSession( Session frameHandler, boolean firstTime) {
	}

	@Override
	public void removeSession( Session frameHandler, boolean finalRemoval) {
	}
}
