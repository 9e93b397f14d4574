package unnamed;

import org.apache.log4j.Logger;

/**
 * A loot chest of the world, drawn from the loot chest pools: activating it asks the server to
 * open it (the cost and the loot are the server's business).
 */
public class LootChest extends SingleActionElement {
	public static final Logger logger = Logger.getLogger(LootChest.class);

	public LootChest() {
		// ACTIVATE is its single action.
		super(ElementAction.ACTIVATE);
	}

	@Override
	public void onCheckOut() {
		super.onCheckOut();
		this.setVisible(true);
		this.setUsable(true);
		this.setBlockingMovements(true);
	}
}
