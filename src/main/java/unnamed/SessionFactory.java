/*
 * Eagerly created singleton that builds a BarShortcut from a session request.
 */
package unnamed;

public class SessionFactory implements Provider2<BarShortcut, SessionRequest> {

	private static final SessionFactory instance;

	static {
		instance = new SessionFactory();
	}

	public static SessionFactory getInstance() {
		return instance;
	}

	@Override
	public BarShortcut create (SessionRequest request) {

		final BarShortcut ret = BarShortcut.newInstance();

		// Returns null instead of the shortcut when initialize reports failure.
		if (!ret.initialize(request)) {

			return null;
		}

		return ret;
	}
}
