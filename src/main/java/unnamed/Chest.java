package unnamed;

import org.apache.log4j.Logger;

/**
 * A chest of the world: activating it asks the server to open it.
 */
public class Chest extends SingleActionElement {
	public static final Logger logger = Logger.getLogger(Chest.class);

	public Chest() {
		super(ElementAction.ACTIVATE);
	}

	/**
	 * Runs the base checkout first, then makes the reused chest visible, usable and blocking
	 * again.
	 */
	@Override
	public void onCheckOut() {
		super.onCheckOut();
		this.setVisible(true);
		this.setUsable(true);
		this.setBlockingMovements(true);
	}
}
