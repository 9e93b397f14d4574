package unnamed;

import org.apache.log4j.Logger;

/**
 * Action that takes no arguments. It succeeds only for an item still in the local player's bags,
 * whose removal it then schedules.
 */
public class GiveTitleAction extends SerializableElement {

	private static final Logger logger = Logger
			.getLogger(GiveTitleAction.class);

	public GiveTitleAction(final int id) {
		super(id);
	}

	@Override
	public void applyArgs(final String[] args) {
	}

	@Override
	public boolean matches(final Item9 item) {
		// Items not found in the local player's bags are rejected with a logged error. Only found
		// items are scheduled for removal.
		if (GameContext.getInstance().getLocalPlayer().getBags().getItem(item.getUniqueId()) == null) {
			logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
			return false;
		}
		scheduleRemoval(item.getUniqueId());

		return true;
	}

	@Override
	public void clear() {
	}

	@Override
	public ActionType5 getType() {
		return ActionType5.GIVE_TITLE;
	}
}
