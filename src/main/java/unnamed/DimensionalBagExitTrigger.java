package unnamed;

import org.apache.log4j.Logger;

/**
 * The exit of a dimensional bag: entering it asks the server to take the player out of the bag.
 */
public class DimensionalBagExitTrigger extends SingleActionElement {
	public static final Logger LOGGER = Logger.getLogger(DimensionalBagExitTrigger.class);

	public DimensionalBagExitTrigger() {
		// ENTER is the only action.
		super(ElementAction.ENTER);
	}

	@Override
	public void onCheckOut() {
		// Set after the pool's own check-out, so a reused exit is always visible, usable and never
		// blocks movement.
		super.onCheckOut();
		this.setVisible(true);
		this.setUsable(true);
		this.setBlockingMovements(false);
	}
}
