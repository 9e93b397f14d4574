package unnamed;

import org.apache.log4j.Logger;

/**
 * A machine of a guild's haven: activating it asks the server to run it.
 */
public class GuildMachine extends SingleActionElement {
	public static final Logger logger = Logger.getLogger(GuildMachine.class);

	public GuildMachine() {
		super(ElementAction.ACTIVATE);
	}

	@Override
	public void onCheckOut() {
		// super runs first; each checkout then resets visibility, use and movement blocking,
		// whatever a reused instance held before.
		super.onCheckOut();
		this.setVisible(true);
		this.setUsable(true);
		this.setBlockingMovements(true);
	}
}
