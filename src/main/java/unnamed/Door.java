package unnamed;

import org.apache.log4j.Logger;

/**
 * A door of the world: entering it asks the server to take the player through.
 */
public class Door extends SingleActionElement {
	public static final Logger LOGGER = Logger.getLogger(Door.class);

	public Door() {
		super(ElementAction.ENTER);
	}

	@Override
	public void onCheckOut() {
		super.onCheckOut();
		// Set after super so a door reused from its pool always comes back visible, usable and
		// blocking.
		this.setVisible(true);
		this.setUsable(true);
		this.setBlockingMovements(true);
	}
}
