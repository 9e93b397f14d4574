package unnamed;

public class SessionFactory implements Provider2<ValueHolder3, SessionRequest> {

	/**
	 * Created once when the class loads, so every caller shares this instance.
	 */
	private static final SessionFactory instance;

	static {
		instance = new SessionFactory();
	}

	public static SessionFactory getInstance() {
		return instance;
	}

	@Override
	public ValueHolder3 create (SessionRequest request) {

		final ValueHolder3 ret = ValueHolder3.newInstance();

		// A request that fails to initialize yields null rather than a half-built holder.
		if (!ret.initialize(request)) {

			return null;
		}

		return ret;
	}
}
