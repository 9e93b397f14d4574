/*
 * Supplies one shared module instance whose id is always zero, which ignores setId and does
 * nothing when sessions open or close; its only setup is the two handlers given to the base
 * constructor.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class NullTransport extends BaseModule {
	static final Logger LOG = Logger.getLogger(NullTransport.class);
	public static final NullTransport INSTANCE = new NullTransport();

	private NullTransport() {
		super(new SaveRequestHandler(), new RestatSpellsHandler());
		return;
	}

	@Override
	public long getId() {
		return (0L);
	}

	@Override
	public void setId(long value) {
		return;
	}

	@Override
	public void onSessionOpened(Session session, boolean firstTime) {
		return;
	}

	@Override
	public void onSessionClosed(Session session, boolean finalRemoval) {
		return;
	}
}
